package com.hihonor.uikit.hnblurbasepattern.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnblurbasepattern.R;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnBlurContentInterface;
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;
import com.hihonor.uikit.hnlogger.widget.HnLogger;

/**
 * Blur controller
 *
 */
public class HnBlurController {
    private static final String TAG = "HnBlurController";

    /**
     * Marks "no user override" for heights and serves as the decrement for the blur counters.
     * getContentHeight2 also returns it when the height is unknown.
     */
    private static final int INVALID_VALUE = -1;

    private static final int SCROLL_TYPE_NONE = 0;

    private static final int SCROLL_TYPE_CONTENT_INTERFACE = 1;

    /**
     * SCROLL_TYPE_DEFAULT and SCROLL_TYPE_BLUR_CONTENT share the values of SCROLL_TYPE_NONE and
     * SCROLL_TYPE_CONTENT_INTERFACE. In onScrollChanged they therefore select ScrollView and
     * HnBlurContentInterface views.
     */
    private static final int SCROLL_TYPE_DEFAULT = 0;

    private static final int SCROLL_TYPE_BLUR_CONTENT = 1;

    private static final int SCROLL_TYPE_LIST = 2;

    private static final int SCROLL_TYPE_NESTED_SCROLL = 3;

    private static final int SCROLL_TYPE_WEB = 4;

    private static final int SCROLL_TYPE_OTHER = 5;

    private static final int SCROLL_TYPE_RECYCLER = 6;

    private static final int BLUR_TYPE_DEFAULT = 2;

    /**
     * Used as the plain value 1 in several roles: the blurred int state, the counter increment,
     * the y index of a screen location and the last-child offset.
     */
    private static final int BLUR_TYPE_OTHER = 1;

    /**
     * Local cache the new blur state of the top container
     *
     */
    public int mTopBlurStateAsInt;

    /**
     * Determine if the top container has been updated
     *
     */
    public boolean mIsTopHasUpdated;

    /**
     * Local buffer for lower container new blur state
     *
     */
    public int mBottomBlurStateAsInt;

    /**
     * Determine if the bottom container has been updated
     *
     */
    public boolean mIsBottomHasUpdated;

    private boolean lastTopBlurred;

    private boolean lastBottomBlurred;

    private Context context;

    private boolean deviceBlurAbilityOn;

    private HnBlurBasePattern pattern;

    private boolean blurEnabled;

    private HnBlurTopContainer topContainer;

    private boolean topContainerBlurred;

    private HnBlurSwitch topBlurSwitch;
    private View contentHeaderView;
    private HnBlurSwitch contentHeaderSwitch;

    private boolean topBlurAvailableSetting = true;

    private boolean topBlurAvailable = true;

    private boolean drawTopDivider;

    private ViewGroup scrollableView;

    private HnBlurBottomContainer bottomContainer;

    private boolean bottomContainerBlurred;

    private HnBlurSwitch bottomBlurSwitch;

    private boolean bottomBlurAvailableSetting = true;

    private boolean bottomBlurAvailable = true;

    private boolean drawBottomDivider;

    private boolean countableBlurEnabled = true;

    private HnBlurContentInterface blurContentInterface;

    private AbsListView absListView;

    private RecyclerView recyclerView;

    /**
     * Stays -1 until setScrollableView runs. Until then onScrollChanged returns early and
     * computeScrollOffset zeroes both offsets.
     */
    private int scrollType = -1;

    private int blurType;

    /**
     * Reused buffer for getLocationOnScreen, where index 1 holds y.
     */
    private int[] screenLocation;

    /**
     * scroll offset of vertical direction
     */
    private int transScrollY;
    /**
     * mScrollY
     */
    private int scrollOffset;


    private int topHeight;

    /**
     * INVALID_VALUE means the measured height of the top container or content header is used.
     */
    private int topHeightFromUser = INVALID_VALUE;

    private int contentHeightFromUser = INVALID_VALUE;

    private int contentHeight;

    private boolean bottomMaskColorSet;

    /**
     * Pixel height of the top margin from window to scrollableView
     */
    private int scrollTopDistance;

    /**
     * Pixel height of the object from the top to the bottom
     */
    private int fromTopToBottomDistance;

    private int bottomMaskColor;

    private boolean defaultMaskColorSet;

    private int defaultMaskColor;

    /**
     * Constructor
     *
     * @param context Context
     */
    public HnBlurController(Context context) {
        this.context = context;
        deviceBlurAbilityOn = HnBlurSwitch.isDeviceBlurAbilityOn(context);
        screenLocation = new int[2];
    }

    /**
     * Reads the toolbar color lazily, only once. A later setBottomBlurMaskColor with userSet false
     * replaces it.
     */
    private int getDefaultMaskColor() {
        if (defaultMaskColorSet) {
            return defaultMaskColor;
        }
        defaultMaskColor = context.getResources().getColor(R.color.magic_toolbar_bg);
        defaultMaskColorSet = true;
        return defaultMaskColor;
    }

    private boolean isTopBlurNeeded(int scrollY) {
        if (!topBlurAvailable) {
            HnPatternHelper.printDebugLog(TAG, "the blur of top container is unavailable");
            return false;
        }

        // Any positive offset means content has moved up under the top container.
        return scrollY > 0;
    }

    private boolean isBottomBlurNeeded(int scrollY) {
        HnPatternHelper.printDebugLog(TAG, "checkBottomBlurState scrollY = " + scrollY);

        if (!bottomBlurAvailable) {
            HnPatternHelper.printDebugLog(TAG, "the blur of bottom container is unavailable");
            return false;
        }

        // list底部为空，那么不模糊
        if (bottomContainer.getMeasuredHeight() == 0) {
            HnPatternHelper.printDebugLog(TAG, "the height of bottom container is 0");
            return false;
        }

        // !!!list的底部模糊，判断条件是：
        // （最后一项的底边） - scrollY > （bottomContainer的顶边）。
        // 最后一项的底边通过对AbsListView#getChildAt获得的View进行getBottom得到。
        if (scrollType == SCROLL_TYPE_LIST) {
            // Index childCount - 1 is the last visible item. An empty list has no such child and
            // gives no blur.
            View lastChild = absListView.getChildAt(absListView.getChildCount() - BLUR_TYPE_OTHER);
            // 最后一个子元素为空时直接返回false
            if (lastChild == null) {
                return false;
            }
            // Blur while the last item's bottom, shifted by scrollY, lies below the container's
            // top. Bottom 2000, scrollY 0 and top 1800 give blur.
            return lastChild.getBottom() - scrollY > bottomContainer.getTop();
        }

        // 实际控件内容高度（不加padding）
        contentHeight = getContentHeight2();

        // For pattern type 1, the scrollable view's distance below the pattern's top is taken off
        // the threshold.
        int parentOffset = 0;
        if (pattern.mPatternType == 1) {
            scrollableView.getLocationOnScreen(screenLocation);
            int scrollableViewTop = screenLocation[BLUR_TYPE_OTHER];
            pattern.getLocationOnScreen(screenLocation);
            int rootViewTop = screenLocation[BLUR_TYPE_OTHER];
            parentOffset = scrollableViewTop - rootViewTop;
        }

        // 控件开始内容开始到页面底部的距离
        HnPatternHelper.printDebugLog(TAG, "mContentHeight = " + contentHeight
                + "scrollY = " + scrollY + "mFromTopToBottomDistance = " + fromTopToBottomDistance);
        // fromTopToBottomDistance is the bottom container's top minus topHeight. Content 3000,
        // scrollY 500, distance 1600 and offset 0 give 2500 > 1600, so blur. An unknown height of
        // -1 gives no blur while scrollY and the distance are not negative.
        return contentHeight - scrollY > fromTopToBottomDistance - parentOffset;
    }

    private int getContentHeight2() {
        // A user-set height overrides every measurement.
        if (contentHeightFromUser != INVALID_VALUE) {
            HnPatternHelper.printDebugLog(TAG, "mContentHeightFromUser:" + contentHeightFromUser);
            return contentHeightFromUser;
        }

        int contentHeight;
        switch (scrollType) {
            case SCROLL_TYPE_CONTENT_INTERFACE:
            case SCROLL_TYPE_RECYCLER:
                contentHeight = HnPatternHelper.getVerticalScrollRange(scrollableView);
                break;

            case SCROLL_TYPE_NESTED_SCROLL:
            case SCROLL_TYPE_NONE:
                if (scrollableView.getChildCount() == 0) {
                    // For ScrollView and NestedScrollView this is the single child's height, or
                    // the inner height without padding when there is no child.
                    contentHeight = scrollableView.getMeasuredHeight() - scrollableView.getPaddingTop()
                            - scrollableView.getPaddingBottom();
                } else {
                    contentHeight = scrollableView.getChildAt(0).getMeasuredHeight();
                }
                break;

            case SCROLL_TYPE_WEB:
                // Without a WebView callback the height is unknown and falls through to
                // INVALID_VALUE.
                if (pattern.getWebViewBlurCallBack() != null) {
                    contentHeight = pattern.getWebViewBlurCallBack().getContentHeight()
                            - scrollableView.getPaddingTop() - scrollableView.getPaddingBottom();
                    HnPatternHelper.printDebugLog(TAG, "contentHeight = " + contentHeight);
                    break;
                }
                // fall through

            default:
                contentHeight = INVALID_VALUE;
        }

        return contentHeight;
    }

    /**
     * Fills transScrollY, which feeds the top decision, and scrollOffset, which feeds the bottom
     * one.
     */
    public void computeScrollOffset() {
        switch (scrollType) {
            case SCROLL_TYPE_NONE:
            case SCROLL_TYPE_NESTED_SCROLL:
                scrollOffset = scrollableView.getScrollY();
                transScrollY = scrollOffset;
                break;
            case SCROLL_TYPE_WEB:
                if (pattern != null && pattern.getWebViewBlurCallBack() != null) {
                    // Without a callback the previous scrollOffset is kept.
                    scrollOffset = pattern.getWebViewBlurCallBack().getScrollY();
                }
                transScrollY = scrollOffset;
                break;
            case SCROLL_TYPE_CONTENT_INTERFACE:
                // Translation is subtracted, so a view shifted down counts as scrolled less.
                transScrollY = blurContentInterface.computeViewVerticalScrollOffset()
                        - (int) scrollableView.getTranslationY();
                scrollOffset = transScrollY;
                break;
            case SCROLL_TYPE_RECYCLER:
                transScrollY = recyclerView.computeVerticalScrollOffset();
                scrollOffset = transScrollY;
                break;
            case SCROLL_TYPE_LIST:
                View firstChild = absListView.getChildAt(0);
                int top = (firstChild == null) ? 0 : firstChild.getTop();
                // This is how far the first visible item has moved above topHeight. topHeight 200
                // and child top 150 give 50.
                transScrollY = topHeight - top;
                scrollOffset = absListView.getScrollY();
                break;
            default:
                scrollOffset = 0;
                transScrollY = 0;
                break;
        }
        /* curTransScrollY为实际滑动距离 */
        HnPatternHelper.printDebugLog(TAG, "curTransScrollY" + transScrollY + "scrollY"
                + scrollOffset);
    }

    /**
     * Listen for scrolling and adjust the blur state
     *
     * @param view         View
     * @param scrollX      Scroll distance along the horizontal axis
     * @param scrollY      Scroll distance along vertical axis
     * @param oldScrollX   Scroll distance last along the horizontal axis
     * @param oldScrollY   Scroll distance last along vertical axis
     */
    public void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // return if not a currently scrollable view
        if (view != scrollableView) {
            // Callbacks from any view other than the current scrollable one are ignored.
            HnLogger.error(TAG, "not a currently scrollable view");
            return;
        }

        // return if user has already set a blurred state
        if (pattern.mIsSetBlurState) {
            // A user-set state blocks scroll-driven updates for both containers.
            HnPatternHelper.printDebugLog(TAG, "the user has already set a blurred state");
            return;
        }

        int blurScrollY;
        switch (scrollType) {
            case SCROLL_TYPE_DEFAULT:
                // blurScrollY drives the top decision and scrollY drives the bottom one. Only the
                // top subtracts the margin above the scrollable view.
                blurScrollY = scrollY - scrollTopDistance;
                break;
            case SCROLL_TYPE_BLUR_CONTENT:
                int cusScrollY = blurContentInterface.computeViewVerticalScrollOffset() - scrollTopDistance;
                int cusTranScrollY = (int) scrollableView.getTranslationY();
                /* 此时两个参数都传相同的值 */
                blurScrollY = cusScrollY - cusTranScrollY;
                // The raw scrollY is replaced, so both decisions use the computed offset.
                scrollY = blurScrollY;
                break;
            case SCROLL_TYPE_LIST:
                View firstChild = absListView.getChildAt(0);
                int top = (firstChild == null) ? 0 : firstChild.getTop();
                // topHeight 200, margin 0, first child top 200 and scrollY 0 give 0, so no blur.
                // After a 30px scroll the top is 170, giving 30.
                blurScrollY = topHeight - scrollTopDistance - top + scrollY;
                break;
            case SCROLL_TYPE_WEB:
                HnPatternHelper.printDebugLog(TAG, "mScrollType:WEB_VIEW" + "scrollY:" + scrollY);
                // fall through
            case SCROLL_TYPE_NESTED_SCROLL:
                blurScrollY = scrollY - scrollTopDistance;
                break;
            case SCROLL_TYPE_RECYCLER:
                blurScrollY = recyclerView.computeVerticalScrollOffset() - scrollTopDistance;
                // The raw scrollY is replaced, so both decisions use the computed offset.
                scrollY = blurScrollY;
                break;
            default:
                // Views of SCROLL_TYPE_OTHER never change the blur state through scrolling.
                return;
        }
        setBlurred(blurScrollY, scrollY);
    }

    /**
     * @param pattern         blur pattern
     * @param topContainer any class extends HnBlurTopContainer
     * @param bottomContainer any class extends HnBlurBottomContainer
     */
    public void setContainers(HnBlurBasePattern pattern, HnBlurTopContainer topContainer,
                              HnBlurBottomContainer bottomContainer) {
        this.pattern = pattern;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    /**
     * @param enabled : if true always call setBlurred method
     *                if false the calls are counted, so that
     *                setContainerBlurred(true) +
     *                setContainerBlurred(true) +
     *                setContainerBlurred(false) +
     *                setContainerBlurred(false) = only call once setBlurred(true) and once setBlurred(false)
     */
    public void setCountableBlurEnabled(boolean enabled) {
        countableBlurEnabled = enabled;
    }

    /**
     * get blur type
     *
     * @return Blur type
     */
    public int getBlurType() {
        return blurType;
    }

    /**
     * check the blur enable setting
     *
     * @return if true, blur is enabled
     */
    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    /**
     * check the bottom blur enable setting
     *
     * @return if true, bottom blur is enabled
     */
    public boolean isBottomBlurEnabled() {
        return bottomBlurAvailableSetting;
    }

    /**
     * Form factor judgment blur capability
     *
     * @return If true indicates that the device supports blurring
     */
    public boolean isDeviceBlurAbilityOn() {
        return deviceBlurAbilityOn;
    }

    /**
     * check if the bottom divider needs to be drawn
     */
    public boolean isDrawBottomDivider() {
        return drawBottomDivider;
    }

    /**
     * check if the top divider needs to be drawn
     *
     */
    public boolean isDrawTopDivider() {
        return drawTopDivider;
    }

    public boolean isTopBlurEnabled() {
        return topBlurAvailableSetting;
    }

    /**
     * set the view blur in content header view for scrolltop blur
     * @param contentHeader to get the blur view
     */
    public void setBlurContentHeader(View contentHeader) {
        if (contentHeader != null) {
            contentHeaderView = contentHeader;
            HnPatternHelper.printDebugLog(TAG, "setBlurContentHeader: mContentHeaderSwitch init");
            // Built with the current blurType, so call this after setBlurType for the intended
            // type.
            contentHeaderSwitch = new HnBlurSwitch(context, contentHeader, blurType);
            // init blurmaskcolor
            contentHeaderSwitch.setCustomizeBlurMaskColor(context.getResources().getColor(R.color.magic_color_bg_cardview));
        }
    }

    /**
     * set the blur enable
     *
     * @param enable  setBlurEnabled input there enable
     * @param refresh is set the blur state directly
     */
    public void setBlurEnabled(boolean enable, boolean refresh) {
        // A repeated value returns before refresh is considered, so it cannot force a redraw.
        if (blurEnabled == enable) {
            HnLogger.warning(TAG, "The set blur enable is the same as the original");
            return;
        }

        blurEnabled = enable;

        // A side is available only when the device supports blur, blur is enabled and that side's
        // own setting is on.
        boolean available = deviceBlurAbilityOn && enable;
        topBlurAvailable = available && topBlurAvailableSetting;
        bottomBlurAvailable = available && bottomBlurAvailableSetting;

        // Without refresh only the availability flags change, and the containers keep their
        // current look.
        if (!refresh) {
            return;
        } else if (enable) {
            updateBlurState();
        } else {
            setTopBlurred(false);
            setBottomBlurred(false);
        }
    }

    /**
     * set the blur maskcolor
     *
     * @param topMaskColor    Mask color for the top view
     * @param bottomMaskColor Masking colors for the bottom view
     */
    public void setBlurMaskColor(int topMaskColor, int bottomMaskColor) {
        setTopBlurMaskColor(topMaskColor);
        setBottomBlurMaskColor(bottomMaskColor, false);
    }

    /**
     * set the mask alpha
     *
     * @param userSetTopAlpha    Mask Alpha Value for the top view
     * @param userSetBottomAlpha Mask Alpha Value for the bottom view
     */
    public void setBlurMaskColorAlpha(float userSetTopAlpha, float userSetBottomAlpha) {
        if (topBlurSwitch != null) {
            topBlurSwitch.setBlurMaskColorAlpha(userSetTopAlpha);
        }
        if (bottomBlurSwitch != null) {
            bottomBlurSwitch.setBlurMaskColorAlpha(userSetBottomAlpha);
        }
    }

    /**
     * set the blur Rect
     *
     * @param rect Rectangular Range of Blur
     */
    public void setBlurRect(Rect rect) {
        if (topBlurSwitch != null) {
            topBlurSwitch.setBlurOutLine(rect);
        }
    }

    /**
     * set blur type
     *
     * @param type Switch blur type
     */
    public void setBlurType(int type) {
        // Switches exist only after a call with a type other than the current one, which starts at
        // 0. setTopBlurred and setBottomBlurred use them without a null check.
        if (blurType == type) {
            return;
        }

        blurType = type;

        // setContainers must run first, because the switches are built on the containers.
        topBlurSwitch = new HnBlurSwitch(context, topContainer, blurType);
        bottomBlurSwitch = new HnBlurSwitch(context, bottomContainer, blurType);

        topBlurSwitch.setCustomizeBlurMaskColor(context.getResources().
                getColor(R.color.magic_color_bg_cardview));
        bottomBlurSwitch.setCustomizeBlurMaskColor(getDefaultMaskColor());
    }

    /**
     * set the view background blur
     *
     * @param transScrollY Scrolling distance of disguising the gap above form factor,
     * mainly for the view to be blurred distance from screen top to the visible as well as the
     * status bar altitude and other spatial factors。
     * @param scrollY Scrolling distance of form factors along direction
     *
     */
    public void setBlurred(int transScrollY, int scrollY) {
        // check if set blur state
        if (!pattern.mIsSetTopBlurState) {
            // Applied only when the state changes.
            boolean topState = isTopBlurNeeded(transScrollY);
            if (topState != topContainerBlurred) {
                setTopContainerBlurred(topState);
            }
        }

        if (pattern.mIsSetBottomBlurState) {
            return;
        }

        // check if set blur state
        boolean bottomState = isBottomBlurNeeded(scrollY);
        if (bottomState != bottomContainerBlurred) {
            setBottomContainerBlurred(bottomState);
        }
    }

    /**
     * set the view background blur
     *
     * @param enable Is the switch value of the blur UI effect.
     */
    public void setBlurred(boolean enable) {
        setTopBlurred(enable);
        setBottomBlurred(enable);
    }

    /**
     * set the bottom view blur enabled
     *
     * @param enable whether the bottom blur is enabled
     */
    public void setBottomBlurEnabled(boolean enable) {
        if (enable == bottomBlurAvailableSetting) {
            HnLogger.warning(TAG, "The set bottom blur enable is the same as the original");
            return;
        }

        bottomBlurAvailableSetting = enable;
        bottomBlurAvailable = deviceBlurAbilityOn && blurEnabled && enable;

        if (enable) {
            updateBlurState();
        } else {
            setBottomBlurred(false);
        }
    }

    /**
     * set the bottom blur maskcolor
     *
     * @param bottomMaskColor color
     * @param userSet   true is user set
     */
    public void setBottomBlurMaskColor(int bottomMaskColor, boolean userSet) {
        // A user color is sticky: a later non-user color is stored as the default but not shown. A
        // user-set red followed by the card color from onLayout keeps red.
        if (userSet) {
            this.bottomMaskColor = bottomMaskColor;
            this.bottomMaskColorSet = true;
        } else {
            this.defaultMaskColor = bottomMaskColor;
            this.defaultMaskColorSet = true;
        }
        if (bottomMaskColorSet) {
            bottomMaskColor = this.bottomMaskColor;
        }
        if (bottomBlurSwitch != null) {
            bottomBlurSwitch.setCustomizeBlurMaskColor(bottomMaskColor);
        }
    }

    /**
     * set the bottom view background blur
     *
     * @param enable Is the switch value of the blur UI effect.
     */
    public void setBottomBlurred(boolean enable) {
        // check if the scrollable view is visible
        boolean followSystemBlur = scrollableView == null || scrollableView.getVisibility() == View.VISIBLE;
        // Blur is shown only while the scrollable view is absent or visible. Otherwise enable is
        // treated as false.
        if (enable && followSystemBlur) {
            HnPatternHelper.printDebugLog(TAG, "enable bottom view blur");
            // The background turns transparent first, so the container does not cover the blur.
            bottomContainer.setBackground(bottomContainer.mBlurredBackground);
            /* Set the blurred state based on the reference object */
            bottomBlurSwitch.setViewBlurEnable(true);
            drawBottomDivider = true;

            if (pattern.mBlurCallBack != null) {
                pattern.mBlurCallBack.bottomBlurEnabled();
            }

            // The divider is redrawn on both paths because drawBottomDivider changes.
            pattern.invalidateDivider();
            bottomContainerBlurred = true;
        } else {
            bottomContainer.setBackground(bottomContainer.mOriginalBackground);
            bottomBlurSwitch.setViewBlurEnable(false);
            drawBottomDivider = false;

            if (pattern.mBlurCallBack != null) {
                pattern.mBlurCallBack.bottomBlurDisabled();
            }

            pattern.invalidateDivider();
            bottomContainerBlurred = false;
        }
    }

    /**
     * get the bottom container Enabled
     *
     * @param bottomBlur enable setting
     *
     */
    public void setBottomContainerBlurred(boolean bottomBlur) {

        // With the default, true, every call applies directly. Counting happens only when this is
        // false.
        if (countableBlurEnabled) {
            setBottomBlurred(bottomBlur);
            return;
        }

        bottomContainerBlurred = bottomBlur;
        // The counter lives on the container, so controllers sharing that container count
        // together.
        bottomContainer.mCountableBlurState +=
                (bottomBlur) ? BLUR_TYPE_OTHER : INVALID_VALUE;

        // only the first enabling and the last disabling call change the blur state
        if (bottomContainer.mCountableBlurState > BLUR_TYPE_OTHER) {
            // Calls true, true, false, false give counts 1, 2, 1, 0. Blur turns on at the first
            // call and off at the last, while the middle calls change only the divider flag.
            drawBottomDivider = true;
        } else if ((!bottomBlur) && (bottomContainer.mCountableBlurState > 0)) {
            drawBottomDivider = false;
        } else {
            setBottomBlurred(bottomBlur);
        }
    }

    /**
     * set the content height
     *
     * @param contentHeightInput content height set by the user
     */
    public void setContentHeight(int contentHeightInput) {
        contentHeightFromUser = contentHeightInput;
    }

    /**
     * set the margin of scrollabeview's top
     *
     * @param scrollTopDistanceSet setting value
     */
    public void setScrollTopDistance(int scrollTopDistanceSet) {
        scrollTopDistance = scrollTopDistanceSet;
    }

    /**
     * @param newScrollableView any instance extends ViewGroup
     */
    public void setScrollableView(ViewGroup newScrollableView) {
        scrollableView = newScrollableView;
        // Reset the last blur states.
        lastTopBlurred = false;
        lastBottomBlurred = false;
        HnPatternHelper.printDebugLog(TAG, "setScrollableView" + scrollableView);
        // The first matching check wins, so a ScrollView that also implements
        // HnBlurContentInterface is handled as a ScrollView.
        if (scrollableView instanceof ScrollView) {
            scrollType = SCROLL_TYPE_NONE;
        } else if (scrollableView instanceof HnBlurContentInterface) {
            scrollType = SCROLL_TYPE_CONTENT_INTERFACE;
            blurContentInterface = (HnBlurContentInterface) scrollableView;
        } else if (scrollableView instanceof AbsListView) {
            scrollType = SCROLL_TYPE_LIST;
            absListView = (AbsListView) scrollableView;
        } else if (scrollableView instanceof NestedScrollView) {
            scrollType = SCROLL_TYPE_NESTED_SCROLL;
        } else if (scrollableView instanceof RecyclerView) {
            scrollType = SCROLL_TYPE_RECYCLER;
            recyclerView = (RecyclerView) scrollableView;
        } else if (scrollableView instanceof WebView) {
            scrollType = SCROLL_TYPE_WEB;
        } else {
            scrollType = SCROLL_TYPE_OTHER;
        }
        // Runs before the WebView padding is added, and pattern must already be set.
        updateBlurState();
        // add padding for WebView
        if (scrollType == SCROLL_TYPE_WEB) {
            pattern.setViewPaddingParams(newScrollableView, true);
        }
    }

    /**
     * set top view blur enable
     *
     * @param enable true or false
     */
    public void setTopBlurEnabled(boolean enable) {
        if (enable == topBlurAvailableSetting) {
            HnLogger.warning(TAG, "The set top blur enable is the same as the original");
            return;
        }

        topBlurAvailableSetting = enable;
        topBlurAvailable = deviceBlurAbilityOn && blurEnabled && enable;

        if (enable) {
            updateBlurState();
        } else {
            setTopBlurred(false);
        }
    }

    /**
     * set top blur mask
     *
     * @param topMaskColor color value
     */
    public void setTopBlurMaskColor(int topMaskColor) {
        if (topBlurSwitch != null) {
            topBlurSwitch.setCustomizeBlurMaskColor(topMaskColor);
        }
    }

    /**
     * set the top view background blur
     *
     * @param enable Is the switch value of the blur UI effect.
     */
    public void setTopBlurred(boolean enable) {
        // check if the scrollable view is visible and the top has a height
        boolean followSystemBlur = scrollableView != null ?
                (scrollableView.getVisibility() == View.VISIBLE && topHeight != 0) : topHeight != 0 ;
        // Top blur also needs a non-zero topHeight. It stays off until updateControllerParams or
        // setTopHeight provides one.
        if (enable && followSystemBlur) {
            HnPatternHelper.printDebugLog(TAG, "enable top view blur");

            // When a content header is tagged on the scrollable view, its own switch blurs it
            // instead of the top container's switch.
            if (contentHeaderSwitch != null && contentHeaderView != null
                    && pattern.getContentHeaderFromViewTag(scrollableView) != null) {
                contentHeaderView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                contentHeaderSwitch.setViewBlurEnable(true);
                HnPatternHelper.printDebugLog(TAG, "mContentHeaderSwitch.setViewBlurEnable(true)");
            } else {
                topBlurSwitch.setViewBlurEnable(true);
            }
            topContainer.setBackground(topContainer.mBlurredBackground);
            pattern.recordCurHeaderBlurStatus(true);
            if (pattern.mBlurCallBack != null) {
                pattern.mBlurCallBack.topBlurEnabled();
            }
            drawTopDivider = true;
            pattern.invalidateDivider();
            topContainerBlurred = true;
        } else {
            HnPatternHelper.printDebugLog(TAG, "disable top view blur");

            if (contentHeaderSwitch != null && contentHeaderView != null
                    && pattern.getContentHeaderFromViewTag(scrollableView) != null) {
                contentHeaderSwitch.setViewBlurEnable(false);
                contentHeaderView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.magic_color_bg_cardview)));
                HnPatternHelper.printDebugLog(TAG, "mContentHeaderSwitch.setViewBlurEnable(false)");
            } else {
                topContainer.setBackground(topContainer.mOriginalBackground);
                topBlurSwitch.setViewBlurEnable(false);
            }
            pattern.recordCurHeaderBlurStatus(false);
            if (pattern.mBlurCallBack != null) {
                pattern.mBlurCallBack.topBlurDisabled();
            }
            drawTopDivider = false;
            pattern.invalidateDivider();
            topContainerBlurred = false;
        }
    }

    /**
     * get the top container Enabled
     *
     * @param topBlur enable setting
     *
     */
    public void setTopContainerBlurred(boolean topBlur) {
        if (countableBlurEnabled) {
            setTopBlurred(topBlur);
            return;
        }
        topContainerBlurred = topBlur;

        topContainer.mCountableBlurState +=
                (topBlur) ? BLUR_TYPE_OTHER : INVALID_VALUE;
        // only the first enabling and the last disabling call change the blur state
        if (topContainer.mCountableBlurState > BLUR_TYPE_OTHER) {
            drawTopDivider = true;
        } else if ((!topBlur) && (topContainer.mCountableBlurState > 0)) {
            drawTopDivider = false;
        } else {
            setTopBlurred(topBlur);
        }
    }

    /**
     * set the custom top view height
     *
     * @param height Custom height
     */
    public void setTopHeight(int height) {
        topHeightFromUser = height;
        // INVALID_VALUE clears the override but keeps the current topHeight until
        // updateControllerParams measures again.
        if (height != INVALID_VALUE) {
            topHeight = height;
        }

        // Refreshes only when the height differs from the top container's measured height.
        if (topHeight != topContainer.getMeasuredHeight()) {
            updateBlurState();
        }
    }

    /**
     * update form scrolling condition
     *
     * #see updateBlurState method
     */
    public void updateBlurState() {
        if (scrollableView == null) {
            HnLogger.warning(TAG, "Scrollable View is null");
            return;
        }

        computeScrollOffset();

        // check if set the top blur state
        if (!pattern.mIsSetTopBlurState) {
            // Unlike setBlurred(int, int), this applies the top and bottom states even when they
            // are unchanged, caching each as 1 or 0.
            setTopBlurred((mTopBlurStateAsInt = isTopBlurNeeded(transScrollY) ? BLUR_TYPE_OTHER : 0) != 0);
        }

        // check if set the bottom blur state
        if (pattern.mIsSetBottomBlurState) {
            return;
        }

        setBottomBlurred((mBottomBlurStateAsInt = isBottomBlurNeeded(scrollOffset) ? BLUR_TYPE_OTHER : 0) != 0);
    }

    /**
     * update form scrolling condition
     *
     * #see updateBlurState
     */
    public void updateContainerBlurState() {
        if (scrollableView == null) {
            HnLogger.warning(TAG, "Scrollable View is null");
            return;
        }

        computeScrollOffset();

        // check if the user has already set the top blur state
        if (!pattern.mIsSetTopBlurState) {
            int cur = isTopBlurNeeded(transScrollY) ? BLUR_TYPE_OTHER : 0;
            // Applies on the first call, and afterwards only when the result differs from the last
            // applied one.
            if (!mIsTopHasUpdated || cur != (lastTopBlurred ? BLUR_TYPE_OTHER : 0)) {
                mIsTopHasUpdated = true;
                lastTopBlurred = cur != 0;
                mTopBlurStateAsInt = cur;
                setTopBlurred(cur != 0);
            }
        }

        // check if the user has already set the bottom blur state
        if (pattern.mIsSetBottomBlurState) {
            return;
        }

        int cur = isBottomBlurNeeded(scrollOffset) ? BLUR_TYPE_OTHER : 0;
        if (!mIsBottomHasUpdated || cur != (lastBottomBlurred ? BLUR_TYPE_OTHER : 0)) {
            mIsBottomHasUpdated = true;
            lastBottomBlurred = cur != 0;
            mBottomBlurStateAsInt = cur;
            setBottomBlurred(cur != 0);
        }
    }

    /**
     * update the controller param from the pattern method
     *
     */
    public void updateControllerParams() {
        int contentHeight2 = getContentHeight2();
        View contentHeaderFromViewTag = pattern.getContentHeaderFromViewTag(scrollableView);
        // A tagged content header replaces the top container as the height source, and a user
        // height wins over both.
        View topContainerContainer = contentHeaderFromViewTag == null ? topContainer : contentHeaderFromViewTag;
        topHeight = topContainerContainer.getMeasuredHeight();
        if (topHeightFromUser != HnBlurController.INVALID_VALUE) {
            topHeight = topHeightFromUser;
        }
        // Bottom container top 2000 and topHeight 200 give a threshold of 1800.
        int bottomFromTopDistance = bottomContainer.getTop() - topHeight;
        // Skips the refresh when neither the content height nor the threshold has changed.
        if (contentHeight2 == contentHeight && bottomFromTopDistance == fromTopToBottomDistance) {
            return;
        }
        fromTopToBottomDistance = bottomFromTopDistance;
        contentHeight = contentHeight2;
        updateBlurState();
    }
}
