/*
 * A FrameLayout that expects at least two children: a content header first and the content second.
 * On each measure it pads the header with the pattern's side insets and top container height. It
 * then walks the second child's subtree for views the pattern recognizes by tag, plus any views
 * registered through setNonScrollViewPadding, and adds the header's measured height, side insets
 * and a bottom inset to their recorded original padding. The pattern feeds insets, the scrollbar
 * view and relayout requests through a listener that setBlurBasePattern registers and
 * onDetachedFromWindow removes. Until setBlurBasePattern is called, the top padding is 0 and the
 * content targets are skipped with an error log.
 */
package com.hihonor.uikit.hnblurtoppattern.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnBlurHeaderFrameLayoutListener;
import com.hihonor.uikit.hnblurtoppattern.R;
import com.hihonor.uikit.hnlogger.widget.HnLogger;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompatUtils;

/**
 * 归属于顶吸内容区域的Header内容控件
 */
public class HnBlurHeaderFrameLayout extends FrameLayout {
    private static final String logTag = "HnBlurHeaderFrameLayout";
    /**
     * TYPE_FIRST (1) is used as the index of the content child, and TYPE_SECOND (2) as the minimum
     * child count before onMeasure and onLayout do any header or padding work.
     */
    private static final int TYPE_FIRST = 1;
    private static final int TYPE_SECOND = 2;
    /**
     * Side insets supplied by the pattern through blurHeaderListener. While null, side paddings
     * and scrollbar margins fall back to the views' own values.
     */
    private Rect aroundPadding;
    private HnBlurBasePattern blurBasePattern;

    /**
     * When false, AbsListView targets have their side padding moved onto their parent; see
     * changeNextChildPadding.
     */
    private boolean listViewCutModeNever;

    /**
     * Views outside the tagged scan that still receive the header offset. Replaced as a whole by
     * setNonScrollViewPadding, and null until it is called.
     */
    private View[] nonScrollViews;

    private View scrollbarView;

    /**
     * A single instance, so the object that setBlurBasePattern adds is the same one
     * onDetachedFromWindow removes. Inset and scrollbar updates only store values and take effect
     * on the next measure or layout; only searchViewLayoutChange requests one.
     */
    private HnBlurHeaderFrameLayoutListener blurHeaderListener = new HnBlurHeaderFrameLayoutListener() {
        @Override
        public void searchViewLayoutChange() {
            if (blurBasePattern != null) {
                HnPatternHelper.printDebugLog(logTag, "searchViewLayoutChange requestLayout TopContainerHeight="
                    + blurBasePattern.getTopContainerHeight());
            }
            requestLayout();
        }

        @Override
        public void aroundPaddingChange(Rect aroundPadding) {
            HnPatternHelper.printDebugLog(logTag, "aroundPaddingChange: aroundPadding=" + aroundPadding);
            HnBlurHeaderFrameLayout.this.aroundPadding = aroundPadding;
        }

        @Override
        public void setScrollbarView(View scrollbarView) {
            HnBlurHeaderFrameLayout.this.scrollbarView = scrollbarView;
            HnPatternHelper.printDebugLog(logTag, "setScrollbarView: mScrollbarView=" + scrollbarView);
        }
    };

    /**
     * HnBlurHeaderFrameLayout
     *
     * @param context context
     */
    public HnBlurHeaderFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * HnBlurHeaderFrameLayout
     *
     * @param context context
     * @param attrs attrs
     */
    public HnBlurHeaderFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnBlurBasePatternStyle);
    }

    public HnBlurHeaderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * instantiate
     *
     * @param context context
     * @return {@link HnBlurHeaderFrameLayout}
     */
    public static HnBlurHeaderFrameLayout instantiate(Context context) {
        // Returns null when CompatUtils yields anything other than an HnBlurHeaderFrameLayout, so
        // callers must check the result.
        Object instance = CompatUtils.instantiateWidget(context, TYPE_FIRST, TYPE_FIRST, context,
            HnBlurHeaderFrameLayout.class, context, HnBlurHeaderFrameLayout.class);
        if (instance instanceof HnBlurHeaderFrameLayout) {
            return (HnBlurHeaderFrameLayout) instance;
        }
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters from the pattern so it stops pushing updates into a detached view; the
        // pattern reference itself is kept.
        if (blurBasePattern != null) {
            blurBasePattern.removeBlurHeaderFrameLayoutListener(blurHeaderListener);
        }
    }

    /**
     * 设置当前view所属的HnBlurBasePattern布局
     *
     * @param blurBasePattern blurBasePattern
     */
    public void setBlurBasePattern(HnBlurBasePattern blurBasePattern) {
        // A null pattern is logged and ignored, which leaves any earlier pattern and its
        // registration in place.
        if (blurBasePattern == null) {
            HnLogger.error(logTag, "setBlurBasePattern is null");
            return;
        }
        this.blurBasePattern = blurBasePattern;
        blurBasePattern.addBlurHeaderFrameLayoutListener(blurHeaderListener);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        HnPatternHelper.printDebugLog(logTag, "onMeasure: mAroundPadding=" + aroundPadding);
        // With fewer than two children nothing is adjusted, and only the standard FrameLayout
        // measure runs.
        if (getChildCount() >= TYPE_SECOND) {
            View contentHeaderChild = getChildAt(0);
            if (contentHeaderChild != null) {
                // ContentHeader的左右padding取自aroundPadding，顶部padding为TopContainer高度
                int paddingLeft = aroundPadding != null ? aroundPadding.left : 0;
                int paddingRight = aroundPadding != null ? aroundPadding.right : 0;
                // Without a pattern, the header gets zero top padding.
                int paddingTop = blurBasePattern != null ? blurBasePattern.getTopContainerHeight() : 0;
                contentHeaderChild.setPadding(paddingLeft, paddingTop, paddingRight,
                    contentHeaderChild.getPaddingBottom());
                HnPatternHelper.printDebugLog(logTag, "onMeasure: contentHeaderChild paddingLeft=" + paddingLeft
                    + ", paddingRight=" + paddingRight + ", paddingTop" + paddingTop);
                // 抬升Header本身
                contentHeaderChild.setTranslationZ(0.01f);
                contentHeaderChild.measure(widthMeasureSpec, contentHeaderChild.getMeasuredHeight());

            }
            View contentBottomChild = getChildAt(TYPE_FIRST);
            // Searches the whole subtree of the second child, including that child itself.
            List<View> scrollableViews = findScrollableViews(contentBottomChild);
            if (contentHeaderChild != null) {
                HnPatternHelper.printDebugLog(logTag,
                        "onMeasure: findScrollViewsByTag finish contentHeaderChild.getMeasuredHeight()="
                        + contentHeaderChild.getMeasuredHeight());
            }
            // Every target gets the header's measured height as extra top padding. For example, a
            // header measuring 200 pushes a list with an original top padding of 10 to 210.
            if (scrollableViews != null && !scrollableViews.isEmpty() && contentHeaderChild != null) {
                for (View scrollableView : scrollableViews) {
                    HnPatternHelper.printDebugLog(logTag, "onMeasure: scrollableViews= " + scrollableView);
                    HnPatternHelper.saveViewOriginPadding(scrollableView);
                    changeNextChildPadding(scrollableView, contentHeaderChild.getMeasuredHeight());
                }
            }

            // Registered non-scrolling views get the same original-padding record and offset as
            // the tagged ones.
            View[] nonScrollViews = this.nonScrollViews;
            if (nonScrollViews != null && nonScrollViews.length != 0 && contentHeaderChild != null) {
                for (View nonScrollView : nonScrollViews) {
                    HnPatternHelper.printDebugLog(logTag, "onMeasure: nonScrollView=" + nonScrollView);
                    HnPatternHelper.saveViewOriginPadding(nonScrollView);
                    changeNextChildPadding(nonScrollView, contentHeaderChild.getMeasuredHeight());
                }
            }
        }
        // Runs after the paddings are set, so the FrameLayout measurement of all children sees the
        // new values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private List<View> findScrollableViews(View root) {
        List<View> result = new ArrayList();
        collectScrollableViews(root, result);
        return result;
    }

    private void collectScrollableViews(View view, List<View> result) {
        // Adds a view when the pattern maps its tag to a content header, then recurses into its
        // children, so nested matches are collected depth-first. With no pattern, the list stays
        // empty.
        if (blurBasePattern != null && blurBasePattern.getContentHeaderFromViewTag(view) != null) {
            result.add(view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();

            for (int index = 0; index < childCount; ++index) {
                View child = parent.getChildAt(index);
                collectScrollableViews(child, result);
            }
        }
    }

    private void changeNextChildPadding(View nextChild, int newPaddingTop) {
        if (nextChild == null || blurBasePattern == null) {
            String errorInfo = "changeNextChildPadding: view=" + nextChild + ", mBlurBasePattern=" + blurBasePattern;
            HnLogger.error(logTag, errorInfo);
            return;
        }
        // Each side is built from the original padding returned by getOriginPadding, which
        // onMeasure records just before this call, plus the offsets. For example, a left of 16 and
        // an aroundPadding.left of 24 give 40.
        int originPaddingLeft = HnPatternHelper
            .getOriginPadding(nextChild, HnPatternHelper.PADDING_LEFT);
        int paddingLeft = aroundPadding != null ? originPaddingLeft + aroundPadding.left : originPaddingLeft;

        int originPaddingTop = HnPatternHelper.getOriginPadding(nextChild,
                HnPatternHelper.PADDING_TOP);
        int paddingTop = originPaddingTop + newPaddingTop;

        int originPaddingRight = HnPatternHelper
            .getOriginPadding(nextChild, HnPatternHelper.PADDING_RIGHT);
        int paddingRight = aroundPadding != null ? originPaddingRight + aroundPadding.right : originPaddingRight;

        int originPaddingBottom = HnPatternHelper.getOriginPadding(nextChild,
                HnPatternHelper.PADDING_BOTTOM);
        // The bottom uses the pattern's explicit scrollable padding unless it is -1, and otherwise
        // the bottom container height. Either is added to the original bottom: an original 8, with
        // -1 and a 120 container, gives 128.
        int paddingBottom = blurBasePattern.getScrollableViewPaddingBottom() != -1
                ? blurBasePattern.getScrollableViewPaddingBottom() : blurBasePattern.getBottomContainerHeight();
        HnPatternHelper.printDebugLog(logTag, "changeNextChildPadding: originPaddingLeft=" + originPaddingLeft
            + ", originPaddingTop=" + originPaddingTop + ", newPaddingTop=" + newPaddingTop + ", originPaddingRight="
            + originPaddingRight + ", originPaddingBottom=" + originPaddingBottom);
        paddingBottom = originPaddingBottom + paddingBottom;

        HnPatternHelper.printDebugLog(logTag, "changeNextChildPadding:" + "paddingTop:" + paddingTop + "paddingLeft:"
            + paddingLeft + ", paddingRight=" + paddingRight + ", view=" + nextChild);
        HnPatternHelper.printDebugLog(logTag, "checkPaddingChanged=" + HnPatternHelper.checkPaddingChanged(nextChild,
            paddingLeft, paddingTop, paddingRight, paddingBottom));

        // Padding is reset only when checkPaddingChanged reports a difference from the computed
        // values.
        if (HnPatternHelper.checkPaddingChanged(nextChild, paddingLeft, paddingTop, paddingRight, paddingBottom)) {
            int oldTopPadding = nextChild.getPaddingTop();
            // For a list in cut mode, the side padding goes on the parent with its top and bottom
            // forced to 0, and the list keeps only vertical padding. The parent must be a View for
            // the cast.
            if (nextChild instanceof AbsListView && !listViewCutModeNever) {
                ((View) nextChild.getParent()).setPadding(paddingLeft, 0, paddingRight, 0);
                nextChild.setPadding(0, paddingTop, 0, paddingBottom);
            } else {
                nextChild.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            // Except for pattern type 1, the content is shifted by the change in top padding;
            // going from 150 to 210 moves it by 60.
            if (blurBasePattern.getPatternType() != 1) {
                HnPatternHelper.adjustScrollableViewPosition(nextChild,
                        paddingTop - oldTopPadding);
            }
        }
        // Clip-to-padding is turned off on every ViewGroup target, whether its padding changed or
        // not, so content can draw into the padded area.
        if (nextChild instanceof ViewGroup) {
            ((ViewGroup) nextChild).setClipToPadding(false);
        }
    }


    /**
     * onLayout
     *
     * @param isChanged isChanged
     * @param left left
     * @param top top
     * @param right right
     * @param bottom bottom
     */
    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        // 设置滚动条的左右边距
        if (getChildCount() >= TYPE_SECOND) {
            // Pins the header to the left edge at its measured width while keeping its current
            // vertical bounds.
            View contentHeaderChild = getChildAt(0);
            if (contentHeaderChild != null) {
                contentHeaderChild.layout(0, contentHeaderChild.getTop(), contentHeaderChild.getMeasuredWidth(),
                    contentHeaderChild.getBottom());
            }
            // Scrollbar margins follow aroundPadding and are written before super.onLayout
            // positions the children.
            if (scrollbarView != null && aroundPadding != null) {
                ViewGroup.LayoutParams layoutParams = scrollbarView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.rightMargin = aroundPadding.right;
                    marginLayoutParams.leftMargin = aroundPadding.left;
                }
            }
        }
        super.onLayout(isChanged, left, top, right, bottom);
    }

    /**
     * 设置为true时，AbsListView的padding全部设置在自身，而不是将左右padding设置到其父布局上
     *
     * @param listViewCutModeNever listviewsetting mode
     */
    public void setListViewCutModeNever(boolean listViewCutModeNever) {
        // Read by changeNextChildPadding, so it applies from the next measure pass.
        this.listViewCutModeNever = listViewCutModeNever;
    }

    /**
     * 设置不能滑动的view的padding
     *
     * @param views 不能滑动的view
     */
    public void setNonScrollViewPadding(View... views) {
        // The array is stored as passed and used from the next onMeasure.
        this.nonScrollViews = views;
    }
}
