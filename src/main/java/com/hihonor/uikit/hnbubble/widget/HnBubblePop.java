/*
 * Shows this bubble view in its own popup window (an HnBubbleWindow) and keeps that window's size,
 * position, shadow room and blur in step with the bubble layout computed by the parent class.
 * initViews, run from the constructor, wraps the view in a FrameLayout container whose padding
 * reserves space for the shadow, builds the window around that container, and prepares the delayed
 * show and dismiss tasks. Each show or update path first calls updateBubbleLayout(false), then
 * derives the window size from mWidth/mHeight plus the shadow on both sides, and the window origin
 * from the bubble offsets minus the shadow. A show marks the state as showing, notifies the show
 * listener and watches the anchor's layout. dismiss closes the window through resetState, either
 * at once or after mAnimDuration. The shadow setters recompute the pop shadow metrics and the
 * container padding, so they can be called before or after showing.
 */
package com.hihonor.uikit.hnbubble.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;
import com.hihonor.uikit.hnbubble.R;
import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwcommon.utils.HwReflectUtil;

import java.lang.reflect.Field;

import unnamed.CompatUtils;

/**
 * Bubble shown in its own popup window.
 */
public class HnBubblePop extends HnBubbleFrameLayout {
    /**
     * Blur style id passed to setBlurStyleParams in setWindowBlurMaskColor, together with
     * BLUR_AMOUNT.
     */
    private static final int BLUR_STYLE = 109;

    private static final float BLUR_AMOUNT = 2.4f;

    /**
     * Fixed background alpha that setBubbleAlpha reapplies on every call, whatever alpha is passed
     * in.
     */
    private static final float BACKGROUND_ALPHA = 0.72f;

    /**
     * Selects the low 24 RGB bits of an ARGB int. setWindowBlurMaskColor uses it to swap the
     * colour while keeping the alpha byte.
     */
    private static final int RGB_MASK = 0x00ffffff;

    private static final String LOG_TAG = "HnBubblePop";

    private static final int MODE_ONE = 1;

    private static final int MODE_TWO = 2;

    /**
     * Bit OR-ed into the privateFlags of the window layout params.
     */
    private static final int PRIVATE_FLAG_NO_SHADOW = 0x00000040;

    /**
     * HwUtil constant info
     */
    private static final String SET_BLUR_ENABLED_METHOD = "setBlurEnabled";

    private static final String SET_OUTLINE_PATH_METHOD = "setOutlinePath";

    private static final String GET_BLUR_FEATURE_ENABLED_METHOD = "getBlurFeatureEnabled";

    private static final String SET_BLUR_CORNER_RADIUS_METHOD = "setBlurCornerRadius";

    /**
     * Platform class that the blur calls are made on by reflection. The calls that use it return
     * early or do nothing when the platform does not report the blur feature.
     */
    private static final String WINDOW_MANAGER_EX_CLASS = "com.hihonor.android.view.WindowManagerEx";

    private static final String VIEW_EX_CLASS = "com.hihonor.android.view.ViewEx";

    private static final int OPAQUE_BLACK = 0xff000000;

    /**
     * Window origin handed to showAtLocation or update. It is recomputed on every show or update
     * from the bubble offsets minus the shadow margin.
     */
    private int popX;

    private int popY;

    /**
     * True from a successful show until resetState runs. Both show paths and dismiss check it
     * first.
     */
    private boolean showing;

    private Context context;

    private HnBubbleWindow bubbleWindow;

    /**
     * Set while a dismiss is in progress, so a second dismiss() only logs a warning. It is cleared
     * by resetState or removeDismissAction.
     */
    private boolean dismissing;

    /**
     * Handler bound to the looper of the constructing thread. It runs the delayed show, dismiss
     * and reset tasks.
     */
    private Handler handler = new Handler();

    private Runnable dismissRunnable;

    private OnBubbleDismissListener dismissListener;

    private OnBubbleShowListener showListener;

    private FrameLayout container;

    private FrameLayout.LayoutParams containerParams;

    private Runnable dismissDelayRunnable;

    private Runnable showDelayRunnable;

    private View.OnLayoutChangeListener layoutChangeListener;

    // PopWindow整体阴影大小,包含内容,shadow
    private int popHeight;

    /**
     * Full window size, equal to the bubble size plus popShadowSize on each side.
     */
    private int popWidth;

    // PopWindow整体阴影大小 - 内容大小为阴影大小
    private int popShadowSize;

    /**
     * Shadow offsets copied from the parent class only while the shadow is enabled, otherwise 0.
     * They shift both the window origin and the container padding.
     */
    private int popShadowOffsetX;

    private int popShadowOffsetY;

    /**
     * Offsets relative to the anchor, used by the drop-down show and update paths.
     */
    private int dropDownX;

    private int dropDownY;

    /**
     * create a Bubble builder
     *
     * @param context that can be HnBubblePop created Activity and Context.
     * @return Bubble builder
     */
    public static HnBubblePop instantiate(Context context) {
        // Returns null when the helper yields anything other than an HnBubblePop, so callers must
        // null-check the result.
        Object instance = CompatUtils.instantiateWidget(context, 1, 1,
                context, HnBubblePop.class, context, HnBubblePop.class);
        if (instance instanceof HnBubblePop) {
            return (HnBubblePop) instance;
        }
        return null;
    }

    /**
     * set the Blur effect is enabled on this window.
     *
     * @param blurEnable True enable of the blur effect, False close.
     */
    public void setWindowBlurEnable(boolean blurEnable) {
        // With no window, blur is simply switched off instead of being checked against the
        // platform.
        if (bubbleWindow == null) {
            setBlurStatus(false);
            return;
        }

        String packageName = context.getPackageName();
        boolean isInTheme = HnBlurSwitch.isPackageInTheme(context.getResources(), packageName);
        // When the package is in a theme, the method leaves the current blur status unchanged and
        // returns.
        if (isInTheme) {
            HnLogger.error(LOG_TAG, "doBlurEffect: Package in theme");
            return;
        }

        Object blurFeatureEnabled = HwReflectUtil.callMethod(null, GET_BLUR_FEATURE_ENABLED_METHOD, null, null,
                WINDOW_MANAGER_EX_CLASS);
        // Blur counts as supported only if the reflective call returns Boolean true. A null result
        // or a failed call means unsupported.
        boolean isBlurSupported = blurFeatureEnabled instanceof Boolean && (Boolean) blurFeatureEnabled;
        // Blur also needs API level 34 or higher. Otherwise the method logs and returns without
        // touching the blur status.
        if (!isBlurSupported || Build.VERSION.SDK_INT < 34) {
            HnLogger.error(LOG_TAG, "Currently supported versions are : 34 Device version is : "
                    + Build.VERSION.SDK_INT);
            HnLogger.error(LOG_TAG, "setWindowBlurEnable:Get PopupWindow's window blur ability fail");
            return;
        }
        setBlurStatus(blurEnable);
    }

    /**
     * 默认构造方法
     *
     * @param context that can be HnBubblePop created Activity and Context.
     */
    public HnBubblePop(Context context) {
        this(context, null);
    }

    /**
     * 带有layoutID的构造方法
     *
     * @param context  that can be HnBubblePop created Activity and Context.
     * @param layoutId 自定义弹出框布局ID
     */
    public HnBubblePop(Context context, int layoutId) {
        this(context, null);
        // The layout id is stored after the chained constructor has run initViews, and only then
        // inflated.
        this.mLayoutId = layoutId;
        inflateBubbleLayout();
    }

    /**
     * 带有attrs的构造方法
     *
     * @param context For access styles and resources.
     * @param attrs   With defined style properties.
     */
    public HnBubblePop(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnBubbleStyle);
    }

    /**
     * 带有attrs和defStyle的构造方法
     *
     * @param context  For access styles and resources.
     * @param attrs    With defined style properties.
     * @param defStyle attributes in the theme to use as the popupWindow style.
     */
    public HnBubblePop(Context context, AttributeSet attrs, int defStyle) {
        // The container and window are created after super(), so initViews runs only once the
        // parent's fields are set.
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    @Override
    public void dismiss() {
        // A dismiss before any show, or after a reset, is ignored.
        if (!showing || context == null) {
            HnLogger.error(LOG_TAG, "the bubble is not displayed or the context is null");
            return;
        }
        if (!dismissing && !isDismissAnimRunning()) {
            dismissing = true;
            // With mIsShowAnim set, resetState (which closes the window) is delayed by
            // mAnimDuration. Otherwise it runs before super.dismiss().
            if (mIsShowAnim) {
                handler.postDelayed(dismissRunnable, mAnimDuration);
            } else {
                resetState();
            }
            super.dismiss();
        } else {
            HnLogger.warning(LOG_TAG, "the bubble is dismissing");
        }
    }

    /**
     * 延时一段时间消失气泡
     *
     * @param duration 延时时间,单位毫秒
     */
    public void dismissDelay(int duration) {
        // The same Runnable instance is reused, so removeDismissDelayAction cancels every pending
        // posting of it.
        handler.postDelayed(dismissDelayRunnable, duration);
    }

    /**
     * 获取弹出窗口
     *
     * @return 窗口对象
     */
    public HnBubbleWindow getBubbleWindow() {
        return bubbleWindow;
    }

    /**
     * get the popShadowElevation field parameters of popWindow
     *
     * @return popShadowElevation field parameters of popWindow
     */
    public int getPopShadowElevation() {
        return popShadowSize;
    }

    /**
     * get the popShadowOffsetX field parameters of popWindow
     *
     * @return popShadowOffsetX field parameters of popWindow
     */
    public int getPopShadowOffsetX() {
        return popShadowOffsetX;
    }

    /**
     * get the popShadowOffsetY field parameters of popWindow
     *
     * @return popShadowOffsetY field parameters of popWindow
     */
    public int getPopShadowOffsetY() {
        return popShadowOffsetY;
    }

    /**
     * 是否允许气泡窗口获取焦点
     *
     * @return boolean 当前状态
     */
    public boolean isBubbleFocusable() {
        // These delegate straight to the window, which initViews always creates.
        return bubbleWindow.isFocusable();
    }

    /**
     * 气泡窗口是否可触摸
     *
     * @return boolean 当前状态
     */
    public boolean isBubbleTouchable() {
        return bubbleWindow.isTouchable();
    }

    /**
     * 返回伸出boolean状态值表示是否以外的窗口被认为是"外面"的弹出一个触摸事件窗口的边界将分派给设置的OnTouchListener,同时丢弃事件
     *
     * @return boolean 当前状态
     */
    public boolean isOutsideTouchable() {
        return bubbleWindow.isOutsideTouchable();
    }

    /**
     * 返回气泡是否显示或不
     *
     * @return boolean 当前状态
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * 移除弹出窗口
     */
    public void removeDismissAction() {
        // Cancels a pending delayed reset. The window stays open and showing stays true, so a
        // later dismiss() can run again.
        dismissing = false;
        handler.removeCallbacks(dismissRunnable);
    }

    /**
     * 移除延时消失窗口
     */
    public void removeDismissDelayAction() {
        handler.removeCallbacks(dismissDelayRunnable);
    }

    /**
     * 移除延时显示弹出窗口
     */
    public void removeShowDelayAction() {
        handler.removeCallbacks(showDelayRunnable);
    }

    @Override
    public void setBubbleAlpha(float alpha) {
        setBackgroundAlpha(BACKGROUND_ALPHA);
        super.setBubbleAlpha(alpha);
        // The container alpha follows the bubble alpha only while blur is on. Otherwise only the
        // bubble itself fades.
        if (getBlurStatus()) {
            container.setAlpha(alpha);
        }
    }

    /**
     * 设置窗口是否可以获取焦点
     *
     * @param isFocusable 当前状态
     * @return 气泡视图
     */
    public HnBubblePop setBubbleFocusable(boolean isFocusable) {
        bubbleWindow.setFocusable(isFocusable);
        return this;
    }

    /**
     * 设置窗口是否可以响应触摸
     *
     * @param isTouchable 当前状态
     * @return 气泡视图
     */
    public HnBubblePop setBubbleTouchable(boolean isTouchable) {
        bubbleWindow.setTouchable(isTouchable);
        return this;
    }

    /**
     * 设置弹窗消失监听器
     *
     * @param listener 当前监听
     */
    public void setOnBubbleDismissListener(OnBubbleDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * 设置弹窗显示监听器
     *
     * @param listener 当前监听
     */
    public void setOnBubbleShowListener(OnBubbleShowListener listener) {
        showListener = listener;
    }

    /**
     * 设置窗口的外部是否可触摸
     *
     * @param isOutsideTouchable 当前状态
     * @return 气泡视图
     */
    public HnBubblePop setOutsideTouchable(boolean isOutsideTouchable) {
        bubbleWindow.setOutsideTouchable(isOutsideTouchable);
        return this;
    }

    @Override
    public HnBubbleFrameLayout setShadowBaseType(int shadowBaseType) {
        super.setShadowBaseType(shadowBaseType);
        // Every shadow setter recomputes the metrics and then the padding, in that order, because
        // the padding reads the fields the metrics set.
        setPopShadowMetrics();
        setPopAttributesChanged();
        return this;
    }

    @Override
    public HnBubbleFrameLayout setShadowElevation(int shadowElevation) {
        super.setShadowElevation(shadowElevation);
        setPopShadowMetrics();
        setPopAttributesChanged();
        return this;
    }

    @Override
    public HnBubbleFrameLayout setShadowLevel(int shadowLevel) {
        super.setShadowLevel(shadowLevel);
        setPopShadowMetrics();
        setPopAttributesChanged();
        return this;
    }

    @Override
    public HnBubbleFrameLayout setShadowOffsetX(int shadowOffsetX) {
        super.setShadowOffsetX(shadowOffsetX);
        setPopShadowMetrics();
        setPopAttributesChanged();
        return this;
    }

    @Override
    public HnBubbleFrameLayout setShadowOffsetY(int shadowOffsetY) {
        super.setShadowOffsetY(shadowOffsetY);
        setPopShadowMetrics();
        setPopAttributesChanged();
        return this;
    }

    @Override
    public HnBubbleFrameLayout setShowShadow(boolean isShadow) {
        super.setShowShadow(isShadow);
        setPopShadowMetrics();
        setPopAttributesChanged();
        return this;
    }

    /**
     * 设置气泡窗口的模糊度等级
     *
     * @param blurGrade blur级别
     */
    public void setWindowBlurGrade(int blurGrade) {
        if (bubbleWindow == null) {
            HnLogger.error(LOG_TAG, "setWindowBlurGrade: Bubble window has not been built");
            return;
        }
        bubbleWindow.setBlurGrade(blurGrade);
    }

    /**
     * 设置气泡窗口模糊颜色
     *
     * @param blurColor 颜色ARGB
     */
    public void setWindowBlurMaskColor(int blurColor) {
        if (bubbleWindow == null) {
            HnLogger.error(LOG_TAG, "setWindowBlurGrade: Bubble window has not been built");
            return;
        }
        int backgroundColor;
        // Picks the dark or light card colour from the night-mode bits of the current
        // configuration.
        if ((context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            backgroundColor = context.getResources().getColor(R.color.magic_color_blur_card_thick_dark);
        } else {
            backgroundColor = context.getResources().getColor(R.color.magic_color_blur_card_thick);
        }
        // Keeps the theme colour's alpha and takes the RGB from blurColor. For example, alpha 0xCC
        // with blurColor 0xFF123456 gives 0xCC123456, so the alpha of blurColor is ignored.
        backgroundColor &= ~RGB_MASK;
        backgroundColor |= blurColor & RGB_MASK;
        HwReflectUtil.callMethod(null, "setBlurStyleParams",
                new Class[]{View.class, int.class, float.class, int.class},
                new Object[]{this, BLUR_STYLE, BLUR_AMOUNT, backgroundColor},
                WINDOW_MANAGER_EX_CLASS);
    }

    /**
     * 显示弹出窗口
     */
    @Override
    public void show() {
        // A second show while already showing, while the show animation runs, or without a
        // context, is rejected.
        if (showing || context == null || isShowAnimRunning()) {
            HnLogger.error(LOG_TAG, "bubble is showing or context is null");
            return;
        }
        if (mAnchorView == null) {
            HnLogger.error(LOG_TAG, "the anchor view is null");
            return;
        }
        // The bubble layout must be refreshed first, because mWidth, mHeight and the offsets below
        // come from it.
        updateBubbleLayout(false);
        // For example, mWidth 200 with popShadowSize 16 gives a window 232 wide, the same total as
        // the container's left and right padding.
        popWidth = mWidth + popShadowSize * 2;
        popHeight = mHeight + 2 * popShadowSize;
        bubbleWindow.setWidth(popWidth);
        bubbleWindow.setHeight(popHeight);
        // Moves the origin back by the shadow margin on the leading side. For example, offset 100
        // with shadow 16 and shadow offset 4 gives popX = 100 - 12 = 88, the container's left
        // padding.
        popX = mBubblePopOffsetX - (popShadowSize - popShadowOffsetX);
        popY = mBubbleOffsetY - (popShadowSize - popShadowOffsetY);
        bubbleWindow.showAtLocation(mAnchorView, Gravity.TOP | Gravity.LEFT, popX, popY);
        showing = true;
        dismissing = false;
        if (showListener != null) {
            showListener.onShown();
        }
        // Each anchor relayout posts updateBubble, so the window follows the anchor after the
        // layout pass has finished.
        layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3,
                                       int i4, int i5, int i6, int i7) {
                post(HnBubblePop.this::updateBubble);
            }
        };
        mAnchorView.addOnLayoutChangeListener(layoutChangeListener);
        // Runs after showing, so that the content's root view carries the window's
        // WindowManager.LayoutParams.
        applyPrivateFlags();
        // Only this show path applies the blur outline. The drop-down paths do not call
        // applyBlurEffect.
        applyBlurEffect();
        super.show();
    }

    /**
     * 弹出窗口显示在指定的和匹配的锚锚作为宽度的风格窗口
     */
    public void showAsDropDown() {
        if (showing || context == null || isShowAnimRunning()) {
            HnLogger.error(LOG_TAG, "bubble is showing or context is null");
            return;
        }
        if (mAnchorView == null) {
            HnLogger.error(LOG_TAG, "the anchor view is null");
            return;
        }
        updateBubbleLayout(false);
        popWidth = mWidth + popShadowSize * 2;
        popHeight = mHeight + 2 * popShadowSize;
        bubbleWindow.setWidth(popWidth);
        bubbleWindow.setHeight(popHeight);
        popX = mBubblePopOffsetX - (popShadowSize - popShadowOffsetX);
        popY = mBubbleOffsetY - (popShadowSize - popShadowOffsetY);
        // Turns the absolute origin into offsets from the anchor. The window then sits popX -
        // anchor.left to the right, and yoff = -(anchor.bottom - popY) lifts it from below the
        // anchor up to popY. For example, bottom 300 with popY 150 gives yoff -150.
        dropDownX = (int) (popX - mAnchorRectF.left);
        dropDownY = (int) (mAnchorRectF.bottom - popY);
        bubbleWindow.showAsDropDown(mAnchorView, dropDownX, -dropDownY, Gravity.LEFT);
        showing = true;
        dismissing = false;
        if (showListener != null) {
            showListener.onShown();
        }
        layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3,
                                       int i4, int i5, int i6, int i7) {
                post(HnBubblePop.this::updateBubbleAsDropDown);
            }
        };
        mAnchorView.addOnLayoutChangeListener(layoutChangeListener);
        applyPrivateFlags();
        super.show();
    }

    /**
     * 弹出窗口，显示在指定的视图的特定位置
     *
     * @param anchor  The view that the PopupWindow can use to anchor itself
     * @param xoff    A horizontal offset from the anchor in pixels
     * @param yoff    A vertical offset from the anchor in pixels
     * @param gravity Control how the returned PopupWindow should exists at the view
     */
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The given anchor is used only for placement, but mAnchorView must still be set for the
        // show to proceed.
        if (showing || context == null || isShowAnimRunning()) {
            HnLogger.error(LOG_TAG, "bubble is showing or context is null");
            return;
        }
        if (mAnchorView == null) {
            HnLogger.error(LOG_TAG, "the anchor view is null");
            return;
        }
        updateBubbleLayout(false);
        popWidth = mWidth + popShadowSize * 2;
        popHeight = mHeight + 2 * popShadowSize;
        bubbleWindow.setWidth(popWidth);
        bubbleWindow.setHeight(popHeight);
        // The caller's offsets are used as given, with no shadow correction and no layout
        // listener. Later anchor moves are not tracked.
        bubbleWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        showing = true;
        dismissing = false;
        if (showListener != null) {
            showListener.onShown();
        }
        applyPrivateFlags();
        super.show();
    }

    /**
     * 延时一段时间显示气泡
     *
     * @param duration 延时时间,单位毫秒
     */
    public void showDelay(int duration) {
        handler.postDelayed(showDelayRunnable, duration);
    }

    /**
     * 更改已经显示的弹出窗口的布局
     */
    public void updateBubble() {
        updateBubbleLayout(false);
        popWidth = mWidth + popShadowSize * 2;
        popHeight = mHeight + 2 * popShadowSize;
        popX = mBubblePopOffsetX - (popShadowSize - popShadowOffsetX);
        popY = mBubbleOffsetY - (popShadowSize - popShadowOffsetY);
        // Recomputes the size and position from the current layout and moves the already shown
        // window.
        bubbleWindow.update(popX, popY, popWidth, popHeight);
    }

    /**
     * 更改已经显示的弹出框的位置
     *
     * @param x the x location offset
     * @param y the y location offset
     */
    public void updateBubble(int x, int y) {
        updateBubbleLayout(false);
        popWidth = mWidth + popShadowSize * 2;
        popHeight = mHeight + 2 * popShadowSize;
        // Same as updateBubble(), plus an extra x/y shift on the computed origin.
        popX = mBubblePopOffsetX - (popShadowSize - popShadowOffsetX) + x;
        popY = mBubbleOffsetY - (popShadowSize - popShadowOffsetY) + y;
        bubbleWindow.update(popX, popY, popWidth, popHeight);
    }

    /**
     * 更改已经指定的宽度和高度弹出窗口的布局
     *
     * @param anchor The view that the PopupWindow can use to anchor itself
     * @param xOff   A horizontal offset from the anchor in pixels
     * @param yOff   A vertical offset from the anchor in pixels
     */
    public void updateBubble(View anchor, int xOff, int yOff) {
        updateBubbleLayout(false);
        popWidth = mWidth + popShadowSize * 2;
        popHeight = mHeight + 2 * popShadowSize;
        // Only the size follows the shadow here. The position comes from the given anchor and
        // offsets.
        bubbleWindow.update(anchor, xOff, yOff, popWidth, popHeight);
    }

    /**
     * 更改已经以下拉方式显示的弹出窗口的布局
     */
    public void updateBubbleAsDropDown() {
        if (mAnchorView == null) {
            HnLogger.error(LOG_TAG, "the anchor view is null");
            return;
        }
        updateBubbleLayout(false);
        popWidth = mWidth + popShadowSize * 2;
        popHeight = mHeight + 2 * popShadowSize;
        popX = mBubblePopOffsetX - (popShadowSize - popShadowOffsetX);
        popY = mBubbleOffsetY - (popShadowSize - popShadowOffsetY);
        dropDownX = (int) (popX - mAnchorRectF.left);
        dropDownY = (int) (mAnchorRectF.bottom - popY);
        // Mirrors showAsDropDown(), so the window stays at the same absolute place as the anchor
        // moves.
        bubbleWindow.update(mAnchorView, dropDownX, -dropDownY, popWidth, popHeight);
    }

    /**
     * apply the PRIVATE_FLAG_NO_SHADOW value to privateFlags field of the params of popWindow's root view.
     */
    private void applyPrivateFlags() {
        // This default message is the one logged when the privateFlags field cannot be found.
        String messageInfo = "no privateFlags field";
        try {
            bubbleWindow.getClass().getSuperclass();
            View contentView = bubbleWindow.getContentView();
            View rootView = contentView.getRootView();
            // With no root view, nothing is changed and nothing is logged.
            if (rootView != null) {
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
                // getField finds only public fields. The bit is OR-ed in, so the other private
                // flags are kept.
                Field privateFlagField = params.getClass().getField("privateFlags");
                privateFlagField.setAccessible(true);
                int privateFlags = (int)privateFlagField.get(params);
                privateFlags |= PRIVATE_FLAG_NO_SHADOW;
                privateFlagField.set(params, privateFlags);
            }
            return;
        } catch (IllegalAccessException e1) {
            messageInfo = "illegal access";
        } catch (ClassCastException e2) {
            messageInfo = "can not cast to WindowManager.LayoutParams";
        } catch (NoSuchFieldException e3) {
        }
        HnLogger.warning(LOG_TAG, messageInfo);
    }

    /**
     * Reset the state variables
     */
    private void resetState() {
        // The window is closed and the flags are cleared before the anchor listener is removed and
        // the dismiss listener is told.
        bubbleWindow.dismissWindow();
        showing = false;
        dismissing = false;
        // Only the most recently registered layout listener is removed.
        if ((mAnchorView != null) && (layoutChangeListener != null)) {
            mAnchorView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    private void applyBlurEffect() {
        // Without a bubble path, no blur call is made and the background is left unchanged.
        if (getBubblePath() == null) {
            HnLogger.error(LOG_TAG, "doBlurEffect: Set blur outline failed");
        } else {
            // Pushes the outline path, the blur flag from getBlurStatus() and the corner radius to
            // the platform view class by reflection, with this view as the target.
            HwReflectUtil.callMethod(null, SET_OUTLINE_PATH_METHOD,
                    new Class[]{View.class, Path.class}, new Object[]{this, getBubblePath()}, VIEW_EX_CLASS);
            HwReflectUtil.callMethod(null, SET_BLUR_ENABLED_METHOD,
                    new Class[]{View.class, boolean.class}, new Object[]{this, getBlurStatus()}, VIEW_EX_CLASS);
            HwReflectUtil.callMethod(null, SET_BLUR_CORNER_RADIUS_METHOD,
                    new Class[]{View.class, int.class, int.class},
                    new Object[]{this, getBubbleRadius(), getBubbleRadius()}, VIEW_EX_CLASS);

            Drawable drawable = context.getResources().getDrawable(R.drawable.hnbubble_imageview_default_corner, null);
            // The background is replaced only once the blur calls have been made.
            setBackground(drawable);
        }
    }

    private void initViews() {
        // The container must exist before setShadowLevel(1), because that call sets the container
        // padding.
        container = new FrameLayout(context);
        containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerParams);
        setShadowLevel(1);

        // The popup shows the container rather than this view, so the shadow padding surrounds the
        // bubble.
        container.addView(this);
        bubbleWindow = new HnBubbleWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bubbleWindow.setAnimationStyle(0);
        // With clipping disabled, the window can be placed at the computed origin even when the
        // shadow margin reaches past the screen edge.
        bubbleWindow.setClippingEnabled(false);
        bubbleWindow.setOnBubbleDismissListener(new HnBubbleWindow.OnBubbleDismissListener() {
            @Override
            public void onDismiss() {
                // A window closed from outside (for example by an outside touch) is routed through
                // dismiss() so that the flags and listeners are reset. The isShowing check skips
                // this when the close came from this class's own reset.
                if (isShowing()) {
                    HnBubblePop.this.dismiss();
                }
            }
        });

        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                resetState();
                removeCallbacks(this);
            }
        };
        dismissDelayRunnable = new Runnable() {
            @Override
            public void run() {
                HnBubblePop.this.dismiss();
                removeCallbacks(this);
            }
        };

        showDelayRunnable = new Runnable() {
            @Override
            public void run() {
                HnBubblePop.this.show();
                removeCallbacks(this);
            }
        };
    }

    private void enableMaskColor() {
        if (bubbleWindow == null) {
            HnLogger.error(LOG_TAG, "setWindowBlurGrade: Bubble window has not been built");
            return;
        }
        HwReflectUtil.callMethod(null, "setMaskColorEnabled",
                new Class[]{View.class, boolean.class},
                new Object[]{this, true},
                WINDOW_MANAGER_EX_CLASS);
    }

    private void setPopShadowMetrics() {
        // All three values fall back to 0 when the shadow is disabled, which makes the padding 0
        // and the window exactly the bubble size.
        popShadowSize = 0;
        popShadowOffsetX = 0;
        popShadowOffsetY = 0;
        if (mIsShadowEnabled) {
            popShadowSize = mShadowElevation;
            popShadowOffsetX = mShadowOffsetX;
            popShadowOffsetY = mShadowOffsetY;
        }
    }

    private void setPopAttributesChanged() {
        // Padding is larger on the side the shadow is offset toward. For example, shadow 16 with
        // offsetX 4 gives left 12 and right 20, 32 in total.
        container.setPadding(popShadowSize - popShadowOffsetX, popShadowSize - popShadowOffsetY,
                popShadowSize + popShadowOffsetX, popShadowSize + popShadowOffsetY);
    }

    // Static accessors for the popup state of a bubble.

    public static int setDropDownX(HnBubblePop pop, int dropDownX) {
        pop.dropDownX = dropDownX;
        return dropDownX;
    }

    public static boolean isPopShowing(HnBubblePop pop) {
        return pop.showing;
    }

    public static int setDropDownY(HnBubblePop pop, int dropDownY) {
        pop.dropDownY = dropDownY;
        return dropDownY;
    }

    /**
     * Runs the full reset, closing the window and notifying the dismiss listener, without
     * dismiss()'s guards or animation delay.
     */
    public static void resetPopState(HnBubblePop pop) {
        pop.resetState();
    }

    public static int getDropDownX(HnBubblePop pop) {
        return pop.dropDownX;
    }

    /**
     * These setters store the value and return it unchanged. The next show or update recomputes
     * and overwrites the value.
     */
    public static int setPopWidth(HnBubblePop pop, int popWidth) {
        pop.popWidth = popWidth;
        return popWidth;
    }

    public static int getDropDownY(HnBubblePop pop) {
        return pop.dropDownY;
    }

    public static int setPopHeight(HnBubblePop pop, int popHeight) {
        pop.popHeight = popHeight;
        return popHeight;
    }

    public static int getPopWidth(HnBubblePop pop) {
        return pop.popWidth;
    }

    public static int setPopX(HnBubblePop pop, int popX) {
        pop.popX = popX;
        return popX;
    }

    public static int getPopShadowSize(HnBubblePop pop) {
        return pop.popShadowSize;
    }

    public static int setPopY(HnBubblePop pop, int popY) {
        pop.popY = popY;
        return popY;
    }

    public static int getPopHeight(HnBubblePop pop) {
        return pop.popHeight;
    }

    public static int getPopX(HnBubblePop pop) {
        return pop.popX;
    }

    public static int getPopShadowOffsetX(HnBubblePop pop) {
        return pop.popShadowOffsetX;
    }

    public static int getPopY(HnBubblePop pop) {
        return pop.popY;
    }

    public static int getPopShadowOffsetY(HnBubblePop pop) {
        return pop.popShadowOffsetY;
    }

    public static HnBubbleWindow getBubbleWindow(HnBubblePop pop) {
        return pop.bubbleWindow;
    }

    /**
     * 气泡隐藏事件监听接口
     */
    public interface OnBubbleDismissListener {
        /**
         * OnBubbleDismissListener的抽象方法
         */
        void onDismissed();
    }

    /**
     * 气泡显示事件监听接口
     */
    public interface OnBubbleShowListener {
        /**
         * OnBubbleShowListener的抽象方法
         */
        void onShown();
    }
}
