// Stand-in for an unserved vendor SDK/library (support/feedback kit): Relative, the relative-layout pass of a multiscreen layout;
// here it measures and places the children as a plain FrameLayout does (each at the top-left inside padding and margins).
package com.hihonor.android.support.utils.multiscreen.layout;

import android.view.View;
import android.view.ViewGroup;

public class Relative {
    private final ViewGroup parent;

    public Relative(ViewGroup parent) { this.parent = parent; }

    public void measureRelative(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = parent.getPaddingLeft() + parent.getPaddingRight();
        int padV = parent.getPaddingTop() + parent.getPaddingBottom();
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int ml = 0, mt = 0, mr = 0, mb = 0;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                ml = m.leftMargin; mt = m.topMargin; mr = m.rightMargin; mb = m.bottomMargin;
            }
            int w = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width;
            int h = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
            child.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, padH + ml + mr, w),
                    ViewGroup.getChildMeasureSpec(heightMeasureSpec, padV + mt + mb, h));
            maxW = Math.max(maxW, child.getMeasuredWidth() + ml + mr);
            maxH = Math.max(maxH, child.getMeasuredHeight() + mt + mb);
        }
        int width = View.resolveSize(Math.max(maxW + padH, parent.getMinimumWidth()), widthMeasureSpec);
        int height = View.resolveSize(Math.max(maxH + padV, parent.getMinimumHeight()), heightMeasureSpec);
        try {
            java.lang.reflect.Method m = View.class.getDeclaredMethod("setMeasuredDimension", int.class, int.class);
            m.setAccessible(true);
            m.invoke(parent, width, height);
        } catch (Exception e) {
            throw new IllegalStateException("cannot set the measured size", e);
        }
    }

    public void layoutRelative() {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            int ml = 0, mt = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ml = ((ViewGroup.MarginLayoutParams) lp).leftMargin;
                mt = ((ViewGroup.MarginLayoutParams) lp).topMargin;
            }
            int left = parent.getPaddingLeft() + ml;
            int top = parent.getPaddingTop() + mt;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public void resetHierarchy() { }
}
