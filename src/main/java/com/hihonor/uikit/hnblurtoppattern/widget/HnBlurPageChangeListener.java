/*
 * Listens to HwViewPager scrolling and adjusts the blur pattern's top container while a swipe
 * moves between pages that differ in having a content header. onPageScrolled forbids the top
 * divider whenever there is a pixel offset and hands off to applyPageScroll. That method derives
 * the from and to pages through updatePageOffset, clamps the offset while the pager is settling,
 * and sets the blur rectangle's right edge. onPageScrollStateChanged supplies the state used for
 * that clamp. When a sub tab widget is given, tab selections set the blur edge directly, but this
 * path is off while clickSmoothScroll is true, which is its default.
 */
package com.hihonor.uikit.hnblurtoppattern.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 顶部模糊布局使用的HwViewPager页面滑动监听类
 */
@NBSInstrumented
public class HnBlurPageChangeListener implements HwViewPager.OnPageChangeListener {
    private static final String logTag = "HnBlurPageChangeListener";
    private boolean isSmoothScroll = false;
    /**
     * The page indices the swipe is leaving and entering; both keep their last values when the
     * direction cannot be told.
     */
    private int fromPosition;
    private int toPosition;
    /**
     * Holds the previous absolute position (page plus fraction), not the raw offset argument.
     */
    private float positionOffset;
    /**
     * The raw pixel offset from the previous applied scroll; -1 means none has been seen yet.
     */
    private int lastPixelOffset = -1;

    private int scrollState;

    private boolean forbidDrawTopDivider = false;

    private HnBlurBasePattern blurBasePattern;

    private HwViewPager viewPager;

    /**
     * True by default, which makes onSubTabSelected return early.
     */
    private boolean clickSmoothScroll = true;

    /**
     * HnBlurPageChangeListener
     *
     * @param viewPager viewpager
     * @param pattern   pattern
     */
    public HnBlurPageChangeListener(HwViewPager viewPager, HnBlurBasePattern pattern) {
        this(viewPager, pattern, null);
    }

    /**
     * HnBlurPageChangeListener
     *
     * @param viewPager    viewPager
     * @param pattern      pattern
     * @param subTabWidget subTabWidget
     */
    public HnBlurPageChangeListener(HwViewPager viewPager, HnBlurBasePattern pattern, HwSubTabWidget subTabWidget) {
        this.viewPager = viewPager;
        blurBasePattern = pattern;
        // Without a sub tab widget, no tab listener is installed.
        if (subTabWidget == null) {
            return;
        }
        subTabWidget.setOnSubTabChangeListener(new HwSubTabWidget.OnSubTabChangeListener() {
            // Both fields start at the pager's current item, read when the listener is built, so
            // viewPager must be non-null whenever a tab widget is passed.
            private int selectedPosition = getViewPager().getCurrentItem();
            private int unselectedPosition = getViewPager().getCurrentItem();

            @Override
            public void onSubTabSelected(HwSubTab subTab) {
                if (subTab != null) {
                    HnLogger.info(logTag, "onSubTabSelected: sunTab=" + subTab.getPosition());
                }
                if (isClickSmoothScroll()) {
                    return;
                }
                HnLogger.info(logTag, "onSubTabSelected: mIsSmoothScroll is false");
                if (subTab != null) {
                    selectedPosition = subTab.getPosition();
                }
                if (getBlurBasePattern() != null) {
                    boolean selectContentHeader = getBlurBasePattern().isHasContentHeader(selectedPosition);
                    boolean selectBlurStatus = getBlurBasePattern().getHeaderBlurStatus(selectedPosition);
                    boolean unselectContentHeader = getBlurBasePattern().isHasContentHeader(unselectedPosition);
                    boolean unselectBlurStatus = getBlurBasePattern().getHeaderBlurStatus(unselectedPosition);
                    // If the selected page blurs its header, the blur right edge becomes 1 when
                    // that page has a content header, and the full measured width otherwise.
                    if (selectBlurStatus) {
                        getBlurBasePattern().setBlurRectRightForTopContainer(selectContentHeader ? 1 :
                                getBlurBasePattern().getMeasuredWidth());
                    }
                }
            }

            @Override
            public void onSubTabUnselected(HwSubTab subTab) {
                if (subTab != null) {
                    unselectedPosition = subTab.getPosition();
                    HnLogger.info(logTag, "onSubTabUnselected: subTab=" + subTab.getPosition());
                }
            }

            @Override
            public void onSubTabReselected(HwSubTab subTab) {
            }
        });
    }

    private void updatePageOffset(int position, float positionOffset) {
        // Offsets of exactly 0 or 1 mark a page at rest and leave the direction and pages
        // unchanged.
        if (positionOffset <= 0 || positionOffset >= 1) {
            return;
        }
        float currPos = position + positionOffset;
        // Compares with the last absolute position. For example, 1.4 followed by position 1 with
        // offset 0.5 gives 1.5, which is forward from 1 to 2; 1.3 instead would be backward from 2
        // to 1. An equal value keeps both pages.
        boolean movedForward = currPos > this.positionOffset;
        boolean movedBackward = currPos < this.positionOffset;
        this.positionOffset = currPos;
        if (movedForward) {
            fromPosition = position;
        } else if (movedBackward) {
            fromPosition = position + 1;
        }
        if (movedForward) {
            toPosition = position + 1;
        } else if (movedBackward) {
            toPosition = position;
        }
    }

    private void applyPageScroll(int position, float positionOffset, int positionOffsetPixels) {
        int offsetPixels = positionOffsetPixels;
        // 状态为2（自动滑动中）时，取与上一次偏移量的较小值
        if (scrollState == 2 && lastPixelOffset != -1) {
            offsetPixels = Math.min(positionOffsetPixels, lastPixelOffset);
        }
        // The direction is updated before the non-positive offset return, so it stays current even
        // when no blur edge is set.
        updatePageOffset(position, positionOffset);

        if (offsetPixels <= 0) {
            return;
        }
        if (blurBasePattern != null) {
            boolean currentHasContentHeader = blurBasePattern.isHasContentHeader(fromPosition);
            boolean targetHasContentHeader = blurBasePattern.isHasContentHeader(toPosition);
            boolean currentHeaderBlur = blurBasePattern.getHeaderBlurStatus(fromPosition);
            boolean targetHeaderBlur = blurBasePattern.getHeaderBlurStatus(toPosition);
            // A target page with header blur gets a transparent top container background.
            if (targetHeaderBlur && (blurBasePattern.getTopContainer() != null)) {
                blurBasePattern.getTopContainer().setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
            // Only a transition between a page with a content header and one without moves the
            // blur edge, to the measured width minus the offset; for example, 1080 - 300 = 780.
            if (!currentHasContentHeader && targetHasContentHeader) {
                blurBasePattern.getContentHeader(toPosition);
                if (blurBasePattern.getTopContainer() != null && currentHeaderBlur) {
                    blurBasePattern.setBlurRectRightForTopContainer(
                            blurBasePattern.getMeasuredWidth() - offsetPixels);
                }
            }
            if (currentHasContentHeader && !targetHasContentHeader) {
                blurBasePattern.getContentHeader(fromPosition);
                if (blurBasePattern.getTopContainer() != null && targetHeaderBlur) {
                    blurBasePattern.setBlurRectRightForTopContainer(
                            blurBasePattern.getMeasuredWidth() - offsetPixels);
                }
            }
        }
        // Stores the raw value rather than the clamped one, and is skipped when the offset was not
        // positive.
        lastPixelOffset = positionOffsetPixels;
    }

    /**
     * onPageScrollStateChanged
     *
     * @param state state
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        HnLogger.info(logTag, "onPageScrollStateChanged: state=" + state);
    }

    /**
     * onPageScrolled
     *
     * @param position position
     * @param positionOffset positionOffset
     * @param positionOffsetPixels positionOffsetPixels
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (blurBasePattern != null) {
            // The top divider is forbidden while any pixel offset remains and allowed again at 0.
            // Nothing happens without a pattern.
            blurBasePattern.setForbidDrawTopDivider(positionOffsetPixels > 0);
            applyPageScroll(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * onPageSelected
     *
     * @param position position
     */
    @Override
    public void onPageSelected(int position) {
        // The enter and exit calls bracket the callback body and must stay paired.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        HnLogger.info(logTag, "onPageSelected position = " + position);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    private HwViewPager getViewPager() {
        return viewPager;
    }

    private boolean isClickSmoothScroll() {
        return clickSmoothScroll;
    }

    private HnBlurBasePattern getBlurBasePattern() {
        return blurBasePattern;
    }

    /**
     * setClickSmoothScroll
     *
     * @param clickSmoothScroll clickSmoothScroll
     */
    public void setClickSmoothScroll(boolean clickSmoothScroll) {
        // Passing false lets onSubTabSelected move the blur edge.
        this.clickSmoothScroll = clickSmoothScroll;
    }
}
