// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwViewDragHelper, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwbottomsheet.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

public class HwViewDragHelper {
    public int activePointerId = -1;
    public int animateType;
    public static float animatorDurationScale = 1.0f;
    public Callback callback;
    public View capturedView;
    public View coverView;
    public float dampingFactor;
    public int dragState;
    public float[] initialMotionX;
    public float[] initialMotionY;
    public boolean needUpdateHeightInAnimation;
    public ViewGroup parentView;
    public boolean releaseInProgress;
    public OverScroller scroller;
    public Runnable setIdleRunnable;
    public boolean springInterpolatorEnabled;
    public float touchSlop;
    public int updatedFinalTop = Integer.MIN_VALUE;
    public VelocityTracker velocityTracker;
    public HwViewDragHelper(Context context, ViewGroup parentView, Callback callback) {
        this.parentView = parentView;
        this.callback = callback;
        this.scroller = new OverScroller(context);
    }
    public void abort() {  }
    public void cancel() {  }
    public void checkEdgeTouched(int p0) {  }
    public boolean checkTouchSlop(View p0, float p1, float p2) { return false; }
    public void clearMotionHistory(int p0) {  }
    public void dragTo(int p0, int p1, int p2, int p3) {  }
    public View findTopChildUnder(int p0, int p1) { return null; }
    public boolean forceSettleCapturedViewAt(int p0, int p1, int p2, int p3) { return false; }
    public boolean isValidPointer(int p0, float[] p1, float[] p2) { return false; }
    public void processTouchEvent(MotionEvent p0, boolean p1) {  }
    public void reportNewEdgeDrags(float p0, float p1, int p2) {  }
    public void saveInitialMotion(float p0, float p1, int p2) {  }
    public void saveLastMotion(MotionEvent p0) {  }
    public void setDragState(int p0) {  }
    public boolean tryCaptureViewForDrag(View p0, int p1) { return false; }
    public abstract static class Callback {
        public int clampViewPositionHorizontal(View child, int left, int dx) { return 0; }
        public int clampViewPositionVertical(View child, int top, int dy) { return 0; }
        public int getViewHorizontalDragRange(View child) { return 0; }
        public int getViewVerticalDragRange(View child) { return 0; }
        public void onViewCaptured(View capturedChild, int activePointerId) {  }
        public void onViewDragStateChanged(int state) {  }
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {  }
        public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {  }
        public abstract boolean tryCaptureView(View child, int pointerId);
    }
}
