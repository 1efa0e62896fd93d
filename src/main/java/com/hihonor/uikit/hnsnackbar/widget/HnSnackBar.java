/*
 * Builds and shows a bottom bar inside the nearest suitable FrameLayout of a given view, with a
 * message, up to two action buttons and an optional close icon supplied by
 * HnSnackBarContentLayout. The static make methods find the parent, create the content layout and
 * the bar, and set text and duration. The fluent setters then either change the content views
 * directly or store sizing values in fields. Those stored values take effect only in show(), which
 * writes width, bottom margin and start margin into the bar's layout params and installs the
 * content callback before the base class shows the bar. Action clicks and close clicks both end in
 * dispatchDismiss, each with its own event code.
 */
package com.hihonor.uikit.hnsnackbar.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 提供Snackbar组件, 配置消息文字、关闭图标按钮、文字按钮等, 通过识别交互，通知用户操作结果。
 */
public class HnSnackBar extends BaseTransientBottomBar<HnSnackBar> {
    /**
     * 是否按列数计算宽度
     */
    private boolean mUseColumnWidth = false;

    // Base is material's BaseTransientBottomBar; the settings below were fields of the UI kit's
    // modified copy of it (kept out of the build) and are applied in show().
    private static final int MARGIN_BOTTOM_UNSET = -1000;

    /**
     * OR'd with START and BOTTOM into the gravity when a start margin has been set; see
     * applyShowSettings.
     */
    private static final int LAYOUT_MODE = 2;

    /**
     * Dismiss event code sent when the close icon is clicked; it lies outside the 0 to 4 codes
     * declared in Callback, so listeners can tell it apart from them.
     */
    private static final int DISMISS_EVENT_CLICK_CLOSE = 5;

    /** The content animates with the bar itself. */
    private static final ContentViewCallback NO_CONTENT_ANIMATION = new ContentViewCallback() {
        @Override
        public void animateContentIn(int delay, int duration) {
        }

        @Override
        public void animateContentOut(int delay, int duration) {
        }
    };

    /**
     * Used to read the content paddings and the suggested width from HnSnackBarUtil.
     */
    private final Context mContext;

    /**
     * Fallback parent for sizing while the bar view is not attached; see getTargetParent.
     */
    private final ViewGroup mParent;

    /**
     * A positive value overrides every other width rule in getContentWidth; zero or less means not
     * set.
     */
    private int mFixWidth = 0;

    /**
     * Fraction of the parent's measured width, used only when positive and the parent has been
     * measured; e.g. 0.5 of 1080 gives 540.
     */
    private float mWidthRadio = 0;

    /**
     * Stays at the sentinel until setMarginBottom is called; any stored value at or below the
     * sentinel is treated as unset in applyShowSettings.
     */
    private int mMarginBottom = MARGIN_BOTTOM_UNSET;

    /**
     * Already reduced by the horizontal content padding; applied only while mIsSetMargin is true.
     */
    private int mMarginLeft;

    /**
     * Read only at show time: when false, no content callback is installed, so close-icon clicks
     * do not dismiss the bar.
     */
    private boolean mIsSwipeDismissEnable = true;

    /**
     * Set by setMarginLeft and cleared once applyShowSettings applies the start margin and
     * gravity, so each call is applied at most once.
     */
    private boolean mIsSetMargin = false;

    /**
     * The base class takes the content layout as the first child of its view, and getContentLayout
     * reads it back from that position.
     */
    public HnSnackBar(Context context, ViewGroup parent, HnSnackBarContentLayout contentLayout) {
        super(context, parent, contentLayout, NO_CONTENT_ANIMATION);
        mContext = context;
        mParent = parent;
    }

    /**
     * 隐藏SnackBar
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 获取isShown
     *
     * @return isShown
     */
    @Override
    public boolean isShown() {
        return super.isShown();
    }

    /**
     * 获取show时间
     *
     * @return show时间
     */
    @Override
    public int getDuration() {
        return super.getDuration();
    }

    /**
     * 设置所有action的文字颜色
     *
     * @param color 字体颜色
     * @return HnSnackBar本身
     */
    public HnSnackBar setActionTextColor(int color) {
        // Applies the same colour to both buttons, whether or not they are visible.
        setFirstActionColor(color);
        setSecondActionColor(color);
        return this;
    }

    /**
     * 设置所有action的文字颜色
     *
     * @param colors 字体颜色
     * @return HnSnackBar本身
     */
    @SuppressWarnings("checkstyle:RegexpSinglelineJava")
    public HnSnackBar setActionTextColor(ColorStateList colors) {
        setFirstActionColor(colors);
        setSecondActionColor(colors);
        return this;
    }

    /**
     * 设置背景颜色
     *
     * @param bgColor 背景颜色
     * @return HnSnackBar本身
     */
    public HnSnackBar setBackgroundTint(int bgColor) {
        // The content layout overrides setBackgroundColor to paint its inner view container, so
        // the tint lands on that container.
        getContentLayout().setBackgroundColor(bgColor);
        return this;
    }

    /**
     * 设置宽度
     *
     * @param columnNum 列数
     * @return HnSnackBar本身
     */
    public HnSnackBar setColumnNumber(int columnNum) {
        // The flag affects only the next getContentWidth call that reaches the suggested-width
        // branch, which then resets it.
        mUseColumnWidth = HnSnackBarUtil.setColumn(columnNum);
        return this;
    }

    /**
     * 设置第一个按钮
     *
     * @param text 按钮文本
     * @param listener 点击事件监听器
     * @return HnSnackBar本身
     */
    public HnSnackBar setFirstAction(CharSequence text, final View.OnClickListener listener) {
        HwButton firstActionView = getFirstActionButton();
        View.OnClickListener onClickListener;
        // Empty text or a null listener hides the button and removes any earlier listener, so both
        // are needed for the action to appear.
        if (TextUtils.isEmpty(text) || listener == null) {
            firstActionView.setVisibility(View.GONE);
            onClickListener = null;
        } else {
            firstActionView.setVisibility(View.VISIBLE);
            firstActionView.setText(text);
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The caller's listener runs first, then the bar is dismissed with
                    // DISMISS_EVENT_ACTION; the instrumentation enter and exit calls wrap both
                    // steps.
                    listener.onClick(view);
                    dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
        }
        firstActionView.setOnClickListener(onClickListener);
        // Also hides the other button if its text is empty, so an action that never got text stays
        // hidden.
        updateActionVisibility();
        return this;
    }

    /**
     * 设置第一个操作的文字颜色
     *
     * @param color 颜色
     * @return HnSnackBar本身
     */
    public HnSnackBar setFirstActionColor(int color) {
        getFirstActionButton().setTextColor(color);
        return this;
    }

    /**
     * 设置第一个操作的文字颜色
     *
     * @param colors 颜色
     * @return HnSnackBar本身
     */
    @SuppressWarnings("checkstyle:RegexpSinglelineJava")
    public HnSnackBar setFirstActionColor(ColorStateList colors) {
        getFirstActionButton().setTextColor(colors);
        return this;
    }

    /**
     * 设置fix宽度
     *
     * @param fixWidth 宽度
     * @return HnSnackBar本身
     */
    public HnSnackBar setFixWidth(int fixWidth) {
        mFixWidth = fixWidth;
        return this;
    }

    /**
     * 设置底部距离
     *
     * @param bottom 距离
     * @return HnSnackBar本身
     */
    public HnSnackBar setMarginBottom(int bottom) {
        // Stored net of the vertical content padding; e.g. a bottom of 48 with a padding of 12
        // stores 36.
        mMarginBottom = bottom - HnSnackBarUtil.getContentPaddingVertical(mContext);
        return this;
    }

    /**
     * 设置左边距
     *
     * @param left 距离左边的距离
     * @return HnSnackBar本身
     */
    public HnSnackBar setMarginLeft(int left) {
        // Stored net of the horizontal content padding, e.g. a left of 40 with a padding of 16
        // stores 24; the flag makes the next show apply it.
        mMarginLeft = left - HnSnackBarUtil.getContentPaddingHorizontal(mContext);
        mIsSetMargin = true;
        return this;
    }

    /**
     * SnakBar设置第二个操作按钮的文字以及点击事件监听
     *
     * @param text 文字
     * @param listener 点击事件监听器
     * @return HnSnackBar本身
     */
    public HnSnackBar setSecondAction(CharSequence text, final View.OnClickListener listener) {
        HwButton secondActionView = getSecondActionButton();
        View.OnClickListener onClickListener;
        // Same rules as setFirstAction: empty text or a null listener hides the button and clears
        // its listener.
        if (TextUtils.isEmpty(text) || listener == null) {
            secondActionView.setVisibility(View.GONE);
            onClickListener = null;
        } else {
            secondActionView.setVisibility(View.VISIBLE);
            secondActionView.setText(text);
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    listener.onClick(view);
                    // Dismisses with the same DISMISS_EVENT_ACTION code as the first button, so
                    // the event alone does not say which button was pressed.
                    dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
        }
        secondActionView.setOnClickListener(onClickListener);
        updateActionVisibility();
        return this;
    }

    /**
     * 设置第二个操作的文字颜色
     *
     * @param color 颜色
     * @return HnSnackBar本身
     */
    public HnSnackBar setSecondActionColor(int color) {
        getSecondActionButton().setTextColor(color);
        return this;
    }

    /**
     * 设置第二个操作的文字颜色
     *
     * @param colors 颜色
     * @return HnSnackBar本身
     */
    @SuppressWarnings("checkstyle:RegexpSinglelineJava")
    public HnSnackBar setSecondActionColor(ColorStateList colors) {
        getSecondActionButton().setTextColor(colors);
        return this;
    }

    /**
     * 设置SnackBar的关闭按钮
     *
     * @param showIcon 是否支持
     * @return HnSnackBar本身
     */
    public HnSnackBar setShowCloseIcon(boolean showIcon) {
        getContentLayout().setShowCloseIcon(showIcon);
        return this;
    }

    /**
     * SnakBar设置显示时间
     *
     * @param showTime 显示时间
     * @return HnSnackBar本身
     */
    public HnSnackBar setShowTime(int showTime) {
        // Goes through the base class's setDuration, so the value means the same as the duration
        // given to make.
        setDuration(showTime);
        return this;
    }

    /**
     * SnackBar是否可滑动。
     *
     * @param isSwipeDismissEnable true: SnackBar可滑动; false: SnackBar不可滑动
     * @return SnackBar本身
     */
    public HnSnackBar setSwipeDismissEnable(boolean isSwipeDismissEnable) {
        mIsSwipeDismissEnable = isSwipeDismissEnable;
        return this;
    }

    /**
     * SnakBar设置文字
     *
     * @param text 显示的文字
     * @return HnSnackBar本身
     */
    public HnSnackBar setText(CharSequence text) {
        getMessageView().setText(text);
        return this;
    }

    /**
     * 设置文字颜色
     *
     * @param color 文字颜色
     * @return HnSnackBar本身
     */
    public HnSnackBar setTextColor(int color) {
        getMessageView().setTextColor(color);
        return this;
    }

    /**
     * 设置自定义宽度比例
     *
     * @param widthRatio 宽度比例
     * @return HnSnackBar本身
     */
    public HnSnackBar setWidthRadio(float widthRatio) {
        // No range check: the ratio applies only when positive, and a value above 1 gives a width
        // wider than the parent.
        mWidthRadio = widthRatio;
        return this;
    }

    /**
     * 显示SnackBar
     */
    @Override
    public void show() {
        // Settings must come before super.show() so the layout params already carry the width and
        // margins when the base class adds the bar to its parent.
        applyShowSettings();
        super.show();
    }

    /**
     * As the copied base did on the first show: width from getContentWidth, the set bottom/start
     * margins (the start margin once), and close-icon dismissal only while swipe dismiss is on.
     */
    private void applyShowSettings() {
        // Skipped while the bar still has a parent, so calling show on a visible bar does not
        // resize or move it.
        if (view.getParent() == null && view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Width is computed again at every qualifying show, so a column width set once is used
            // only by the first show that reaches the suggested width.
            layoutParams.width = getContentWidth();
            // The sentinel check keeps the layout's own bottom margin when setMarginBottom was
            // never called.
            if (mMarginBottom > MARGIN_BOTTOM_UNSET) {
                layoutParams.bottomMargin = mMarginBottom;
            }
            if (mIsSetMargin) {
                // Gravity switches to bottom-start so that the start margin is measured from the
                // parent's start edge.
                layoutParams.gravity = LAYOUT_MODE | Gravity.START | Gravity.BOTTOM;
                layoutParams.setMarginStart(mMarginLeft);
                mIsSetMargin = false;
            }
            view.setLayoutParams(layoutParams);
        }
        // Each show installs a fresh callback that replaces any earlier one; only onCloseClick
        // acts, and the touch, swipe and configuration events are ignored.
        getContentLayout().setCallback(!mIsSwipeDismissEnable ? null : new HnSnackBarContentLayout.Callback() {
            @Override
            public void onReleaseTouch() {
            }

            @Override
            public void onCloseClick() {
                dispatchDismiss(DISMISS_EVENT_CLICK_CLOSE);
            }

            @Override
            public void onTouch() {
            }

            @Override
            public void onSwipe(float velocityX) {
            }

            @Override
            public void onConfigurationChange(android.content.res.Configuration newConfig) {
            }
        });
    }

    /** The attached parent, before attaching the parent given to the constructor. */
    private ViewGroup getTargetParent() {
        // Uses the current parent when the bar is attached, otherwise the parent found by make;
        // either one may still be unmeasured and report width 0.
        return view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : mParent;
    }

    /**
     * Picks the width in this order: the fixed width if positive; else the parent's measured width
     * times the ratio when both are positive, e.g. 1080 × 0.8 gives 864; else the suggested width
     * from HnSnackBarUtil.
     */
    public int getContentWidth() {
        if (mFixWidth > 0) {
            return mFixWidth;
        }
        final int fullWidth;
        final View view = getTargetParent();
        if (view == null) {
            fullWidth = 0;
        } else {
            fullWidth = view.getMeasuredWidth();
        }
        if (fullWidth > 0 && mWidthRadio > 0) {
            return (int) (fullWidth * mWidthRadio);
        }
        int suggestWidth = HnSnackBarUtil.calculateSuggestWidth(mContext, mUseColumnWidth);
        // 列宽设置只生效一次
        mUseColumnWidth = false;
        return suggestWidth;
    }

    /**
     * 更新action按钮的可见性，文字为空时，设为不可见
     */
    private void updateActionVisibility() {
        // Only hides buttons and never shows one, so the action setters alone make a button
        // visible.
        HwButton firstActionView = getFirstActionButton();
        if (TextUtils.isEmpty(firstActionView.getText())) {
            firstActionView.setVisibility(View.GONE);
        }
        HwButton secondActionView = getSecondActionButton();
        if (TextUtils.isEmpty(secondActionView.getText())) {
            secondActionView.setVisibility(View.GONE);
        }
    }

    private boolean hasVisibleAction() {
        return getFirstActionButton().getVisibility() == View.VISIBLE
                || getSecondActionButton().getVisibility() == View.VISIBLE;
    }

    private HnSnackBarContentLayout getContentLayout() {
        // Depends on the content layout being the first child of the base class's view; any other
        // child there would fail this cast.
        return (HnSnackBarContentLayout) view.getChildAt(0);
    }

    private TextView getMessageView() {
        return getContentLayout().getMessageView();
    }

    private HwButton getFirstActionButton() {
        return getContentLayout().getFirstActionView();
    }

    private HwButton getSecondActionButton() {
        return getContentLayout().getSecondActionView();
    }

    /**
     * 创建自定义效果的HnSnackBar
     *
     * @param context context
     * @param view view
     * @param text text
     * @param duration duration
     * @return 生成的snackbar
     */
    private static HnSnackBar createSnackBar(final Context context, final View view, final CharSequence text,
                                             final int duration) {
        // Throws IllegalArgumentException when neither the view nor any of its ancestors is a
        // FrameLayout.
        final ViewGroup parent = findContentParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. "
                    + "Please provide one valid view.");
        }
        // A null context falls back to the parent's context; make(View, ...) depends on this.
        final Context usefulContext = context == null ? parent.getContext() : context;
        HnSnackBarContentLayout contentLayout = new HnSnackBarContentLayout(usefulContext);
        HnSnackBar hnSnackBar = new HnSnackBar(usefulContext, parent, contentLayout);
        hnSnackBar.setText(text);
        hnSnackBar.setDuration(duration);
        return hnSnackBar;
    }

    /**
     * 查找内容视图
     *
     * @param view view
     * @return 父控件
     */
    private static ViewGroup findContentParent(final View view) {
        // Walks up from the view itself. The first FrameLayout with the content id wins; otherwise
        // the last FrameLayout seen, the outermost, is returned, or null if there is none.
        View useView = view;
        ViewGroup frameLayout = null;
        do {
            if (useView instanceof FrameLayout) {
                if (useView.getId() == android.R.id.content) {
                    return (ViewGroup) useView;
                } else {
                    frameLayout = (ViewGroup) useView;
                }
            }
            // Also covers a null starting view, which ends the loop at once and returns null.
            if (useView != null) {
                final ViewParent parent = useView.getParent();
                // A parent that is not a View, such as the view root, stops the walk.
                useView = parent instanceof View ? (View) parent : null;
            }
        } while (useView != null);
        return frameLayout;
    }

    /**
     * 生成默认效果的HnSnackBar
     *
     * @param view view
     * @param text text
     * @param duration duration
     * @return HnSnackBar
     */
    public static HnSnackBar make(View view, CharSequence text, int duration) {
        // Passing a null context makes createSnackBar use the parent's context.
        return createSnackBar(null, view, text, duration);
    }

    /**
     * 生成自定义效果的HnSnackBar
     *
     * @param context context
     * @param view view
     * @param text text
     * @param duration duration
     * @return HnSnackBar
     */
    public static HnSnackBar make(Context context, View view, CharSequence text,
                                  int duration) {
        return createSnackBar(context, view, text, duration);
    }

    /**
     * SnackBar生命周期监听器。<p>接口监听SnackBar显示、收起时触发的事件。
     */
    public static class Callback extends BaseCallback<HnSnackBar> {
        /**
         * 滑动退出
         */
        public static final int DISMISS_EVENT_SWIPE = 0;

        /**
         * 点击action按钮退出
         */
        public static final int DISMISS_EVENT_ACTION = 1;

        /**
         * 超时退出
         */
        public static final int DISMISS_EVENT_TIMEOUT = 2;

        /**
         * 外部调用退出
         */
        public static final int DISMISS_EVENT_MANUAL = 3;

        /**
         * 连续显示退出
         */
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        /**
         * Empty default bodies let a subclass override only the events it needs.
         */
        @Override
        public void onDismissed(HnSnackBar transientBottomBar, int event) {
        }

        @Override
        public void onShown(HnSnackBar transientBottomBar) {
        }
    }
}
