/*
 * Implements a transient bar that sits at the bottom of a parent view: it wraps a content layout
 * in a FrameLayout subclass, queues show and dismiss requests through the shared SnackbarManager,
 * and does all view work on the main thread through one static Handler. show() records this bar's
 * managerCallback as the manager's current or next record. The manager answers through onShow or
 * onDismiss, which post MSG_SHOW or MSG_DISMISS; the handler then runs showView (attach, size,
 * margins, fade and scale in) or animateOutOrRemove (fade out, then removeView2). Final margins
 * combine the base margins captured from the layout params with window insets, an optional
 * anchor-view offset and a bottom margin. The anchor view is tracked through a weak-referenced
 * AnchorViewListener.
 */
package com.hihonor.uikit.hnsnackbar.widget;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hnsnackbar.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.d04;
import unnamed.n2;
import unnamed.n65;
import unnamed.q2;
import unnamed.to1;
import unnamed.u68;
import unnamed.uy7;

/**
 * <p> 底部 Snackbar 的基类 </p>
 */
public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {

    private static final boolean DEBUG = false;

    /**
     * Log tag for the warning that updateMargins writes through HnLogger.
     */
    private static final String TAG = BaseTransientBottomBar.class.getSimpleName();

    /**
     * 短时间
     */
    public static final int LENGTH_SHORT = -1;

    /**
     * 长时间
     */
    public static final int LENGTH_LONG = 0;

    /**
     * 无限时间
     */
    public static final int LENGTH_INDEFINITE = -2;

    /**
     * 滑动消失动画的时长
     */
    private static final int SLIDE_OUT_DURATION = 250;

    /**
     * 显示 SnackBar
     */
    public static final int MSG_SHOW = 0;

    /**
     * 取消显示 SnackBar
     */
    public static final int MSG_DISMISS = 1;

    /**
     * 显示动画的时间间隔
     */
    private static final int SHOW_ANIMATION_DURATION = 150;

    /**
     * 隐藏动画的时间间隔
     */
    private static final int HIDE_ANIMATION_DURATION = 75;

    /**
     * mMarginBottom 的未设置状态
     */
    private static final int MARGIN_BOTTOM_UNSET = -1000;

    /**
     * ORed with Gravity.START and Gravity.BOTTOM in showView, only when setMargin has been
     * requested.
     */
    private static final int LAYOUT_MODE = 2;

    /**
     * 显示动画的起始缩放比例
     */
    private static final float SCALE_START = 0.8F;

    /**
     * Drives the alpha animators from createAlphaAnimator, for both the fade in and the 75 ms fade
     * out.
     */
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * Drives the scale animator from createScaleAnimator, which animates from SCALE_START up to
     * full size.
     */
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new d04();

    /**
     * A single main-looper handler shared by every bar; each message carries its bar in obj, so
     * one static instance can serve all of them.
     */
    public static final Handler handler;

    /**
     * Source-retention marker with no members; it is dropped at compile time and nothing in this
     * class applies it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration { }

    /**
     * 固定宽度，宽度始终固定，不随父布局变化而变化
     */
    public int mFixWidth = 0;

    /**
     * 宽度百分比
     */
    public float mWidthRadio = 0;

    /**
     * SnackBar 距离父容器底部的距离
     */
    public int mMarginBottom = MARGIN_BOTTOM_UNSET;

    /**
     * SnackBar 距离父容器左边的距离
     */
    public int mMarginLeft;

    /**
     * 是否允许滑动消失
     */
    public boolean mIsSwipeDismissEnable = true;

    /**
     * 用于记录外部 API 是否调用了 setMargin 设置距离屏幕左边的距离
     */
    public boolean mIsSetMargin = false;

    /**
     * The bar's identity inside SnackbarManager: show, dismiss, isShown and the touch pause all
     * compare the manager's records against this object. Both methods only post to the main-looper
     * handler, so showView and animateOutOrRemove run on the main thread whichever thread the
     * manager calls them from.
     */
    public SnackbarManager.SnackbarCallback managerCallback = new SnackbarManager.SnackbarCallback() {
        @Override
        public final void onShow() {
            handler.sendMessage(handler.obtainMessage(MSG_SHOW, BaseTransientBottomBar.this));
        }

        @Override
        public final void onDismiss(int event) {
            // The dismiss reason travels as arg1 and reaches animateOutOrRemove, and later the
            // callbacks' onDismissed.
            handler.sendMessage(handler.obtainMessage(MSG_DISMISS, event, 0,
                    BaseTransientBottomBar.this));
        }
    };

    static {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Unknown message codes return false so that Handler.Callback passes them on,
                // although the handler has no other handling of its own.
                switch (message.what) {
                    case MSG_SHOW:
                        ((BaseTransientBottomBar<?>) message.obj).showView();
                        return true;
                    case MSG_DISMISS:
                        ((BaseTransientBottomBar<?>) message.obj).animateOutOrRemove(message.arg1);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Never null (the constructor checks it). showView adds the bar here, setAnchorView searches
     * only this subtree, and calculateAnchorOffset measures against its screen position.
     */
    private final ViewGroup parent;

    public final Context mContext;

    /**
     * The bar's root view; its width starts as MATCH_PARENT and is replaced by getContentWidth in
     * showView and on each configuration change.
     */
    public final SnackbarBaseLayout view;

    private final HnSnackBarContentLayout contentLayout;

    /**
     * Defaults to 0, the value of LENGTH_LONG. show() copies it into the manager record, so
     * setDuration after show() only takes effect on the next show().
     */
    private int duration;

    /**
     * May be null, in which case isAccessibilityDisabled reports true and the animations play.
     */
    private final AccessibilityManager accessibilityManager;

    /**
     * Null means no anchor; it is replaced on each setAnchorView call after the old one has
     * unregistered itself.
     */
    private AnchorViewListener anchorListener;

    /**
     * Off by default: until it is enabled, the anchor's global layouts do not recompute
     * anchorOffset.
     */
    private boolean anchorViewLayoutListenerEnabled = false;

    /**
     * Created lazily on the first non-null addCallback; stays null if no callback was ever added.
     */
    private List<BaseCallback<B>> callbacks;

    /**
     * Distance in pixels from the anchor's top to the parent's bottom. When an anchor is present,
     * updateMargins uses it in place of bottomInset.
     */
    private int anchorOffset;
    /**
     * The three insets are written by the insets listener set up in the constructor and are added
     * to the base margins in updateMargins.
     */
    private int leftInset;
    private int bottomInset;
    private int rightInset;

    /**
     * Set by showView when the view has not yet been laid out. SnackbarBaseLayout.onLayout
     * consumes it through showIfPending.
     */
    private boolean pendingShow;

    /**
     * Static setters that return the stored value; the anonymous insets listener in the
     * constructor writes the fields through them.
     */
    public static int setBottomInset(BaseTransientBottomBar baseTransientBottomBar,
                                     int bottomInset) {
        baseTransientBottomBar.bottomInset = bottomInset;
        return bottomInset;
    }

    public static int setLeftInset(BaseTransientBottomBar baseTransientBottomBar, int leftInset) {
        baseTransientBottomBar.leftInset = leftInset;
        return leftInset;
    }

    public static int setRightInset(BaseTransientBottomBar baseTransientBottomBar, int rightInset) {
        baseTransientBottomBar.rightInset = rightInset;
        return rightInset;
    }

    /**
     * Throws IllegalArgumentException for a null parent or content; mContext itself is not
     * checked.
     */
    public BaseTransientBottomBar(Context mContext,
                                  ViewGroup parent, HnSnackBarContentLayout hnSnackbarContentLayout) {
        if (parent == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null parent");
        }
        if (hnSnackbarContentLayout == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null content");
        }
        this.parent = parent;
        this.mContext = mContext;
        LayoutInflater.from(mContext);
        this.view = new SnackbarBaseLayout(mContext);
        // MATCH_PARENT is only a starting width; showView swaps in getContentWidth before the view
        // is attached.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Runs before setBar, so SnackbarBaseLayout.setLayoutParams records marginRect (all zeros
        // for these fresh params) without asking an unlinked bar to update margins.
        view.setLayoutParams(params);
        // Links the layout back to this bar, so that its attach, detach, layout and configuration
        // hooks reach the bar.
        SnackbarBaseLayout.setBar(this.view, this);
        contentLayout = hnSnackbarContentLayout;
        view.addView(contentLayout);

        uy7.g.f(this.view, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        uy7.d.s(this.view, View.ACCESSIBILITY_LIVE_REGION_POLITE);

        view.setFitsSystemWindows(true);

        // Stores the insets under the names bottom, left and right, recomputes the margins, and
        // returns the insets unchanged so that other handling still sees them.
        uy7.i.u(this.view, new n65() {
            @Override
            public u68 a(View v, u68 insets) {
                BaseTransientBottomBar.setBottomInset(BaseTransientBottomBar.this, insets.c());
                BaseTransientBottomBar.setLeftInset(BaseTransientBottomBar.this, insets.d());
                BaseTransientBottomBar.setRightInset(BaseTransientBottomBar.this, insets.e());
                BaseTransientBottomBar.requestMarginUpdate(BaseTransientBottomBar.this);
                return insets;
            }
        });

        // Installs the delegate from createAccessibilityDelegate, which exposes a dismiss action.
        uy7.q(this.view, createAccessibilityDelegate());
        this.accessibilityManager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * 设置 SnackBar 的时长
     *
     * @param duration 设置的时长
     * @return 当前 SnackBar 对象
     */
    public B setDuration(int duration) {
        // Only stores the value; see the duration field for when it reaches the manager.
        this.duration = duration;
        return (B) this;
    }

    /**
     * 获取 SnackBar 的时长
     *
     * @return 时长
     */
    public int getDuration() {
        return duration;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 获取 SnackBar 根布局
     *
     * @return SnackBar 根布局对象
     */
    public View getView() {
        return view;
    }

    /**
     * 请求 SnackBar 显示
     */
    public void show() {
        // Trace of the cases. If this bar is already current, the new duration replaces the old
        // one, pending timeout messages keyed on the record are dropped, a fresh timeout is
        // scheduled, and the method returns. Otherwise this bar becomes or stays next. If no bar
        // is current, or cancelling the current bar returns false, next is shown at once. If the
        // cancel succeeds, next waits until the old bar's removeView2 clears current and calls
        // showNextRecord.
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration = getDuration();
        SnackbarManager.SnackbarCallback managerCallback = this.managerCallback;
        // All of the manager's current/next state is read and written under this lock, as it is in
        // every other method here that touches the manager.
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                // Means that the callback is already showing. We'll just update the duration
                manager.current.duration = duration;
                manager.handler.removeCallbacksAndMessages(manager.current);
                manager.scheduleTimeout(manager.current);
                return;
            } else if (manager.isNext(managerCallback)) {
                manager.next.duration = duration;
            } else {
                // A new record replaces whatever other bar was queued as next.
                manager.next = new SnackbarManager.SnackbarRecord(duration, managerCallback);
            }
            if (manager.current == null
                    || !manager.cancelRecord(manager.current, BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                manager.current = null;
                manager.showNextRecord();
            }
        }
    }

    /**
     * 消除 SnackBar
     */
    public void dismiss() {
        // Goes through the manager; it has no effect when this bar is neither current nor queued.
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    /**
     * 添加 SnackBar 回调接口
     *
     * @param callback 回调接口
     * @return 当前 SnackBar 对象
     */
    public B addCallback(BaseCallback<B> callback) {
        // A null callback is ignored. The same callback can be added twice, and it is then
        // notified twice.
        if (callback == null) {
            return (B) this;
        }
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
        return (B) this;
    }

    /**
     * 删除 SnackBar 回调
     *
     * @param callback 回调接口
     * @return 当前 SnackBar 对象
     */
    public B removeCallback(BaseCallback<B> callback) {
        if (callback == null) {
            return (B) this;
        }
        if (callbacks == null) {
            return (B) this;
        }
        // ArrayList.remove drops only the first matching entry.
        callbacks.remove(callback);
        return (B) this;
    }

    /**
     * 获取 SnackBar 父容器
     *
     * @return SnackBar 父容器
     */
    public ViewGroup getTargetParent() {
        // Once attached, the real parent is used; before that, the constructor's parent stands in.
        // This lets getContentWidth measure the parent before the view is added.
        ViewGroup targetParent = (view.getParent() instanceof ViewGroup)
                ? (ViewGroup) view.getParent() : null;
        if (targetParent == null) {
            targetParent = parent;
        }
        return targetParent;
    }

    /**
     * 设置锚点视图
     *
     * @param viewId 锚点视图的资源id
     * @return 当前 SnackBar 对象
     */
    public B setAnchorView(int viewId) {
        // Looks only within parent's subtree, and throws if the id is not found there.
        View anchorView = parent.findViewById(viewId);
        if (anchorView == null) {
            throw new IllegalArgumentException(to1.a("Unable to find anchor view with id: ", viewId));
        }
        return setAnchorView(anchorView);
    }

    /**
     * 设置锚点视图
     *
     * @param anchorView 锚点视图
     * @return 当前 SnackBar 对象
     */
    public B setAnchorView(View anchorView) {
        // The previous listener is always cleared first, so one bar never tracks two anchors. A
        // null argument just removes the anchor. This method does not recompute margins; the
        // offset is refreshed in showView, or on anchor layouts when they are enabled.
        AnchorViewListener newAnchorListener = null;
        if (anchorListener != null) {
            anchorListener.clearReferences();
        }
        if (anchorView == null) {
            anchorListener = null;
            return (B) this;
        }
        newAnchorListener = new AnchorViewListener(this, anchorView);
        // When the anchor is attached, add a layout listener to it.
        if (uy7.g.b(anchorView)) {
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(newAnchorListener);
        }
        // Keep instance to be able to remove it later.
        anchorView.addOnAttachStateChangeListener(newAnchorListener);
        anchorListener = newAnchorListener;
        return (B) this;
    }

    /**
     * Turns on anchorOffset recalculation on each global layout of the anchor's view tree, which
     * AnchorViewListener.onGlobalLayout checks on every pass.
     */
    public void setAnchorViewLayoutListenerEnabled(boolean anchorViewLayoutListenerEnabled) {
        this.anchorViewLayoutListenerEnabled = anchorViewLayoutListenerEnabled;
    }

    public boolean isAnchorViewLayoutListenerEnabled() {
        return anchorViewLayoutListenerEnabled;
    }

    /**
     * Called on every showView with mIsSwipeDismissEnable. Passing false installs a null callback,
     * so close clicks, swipes and the touch pause stop being handled for this bar.
     */
    public void setSwipeDismissEnableInternal(boolean isSwipeDismissEnable) {
        HnSnackBarContentLayout.Callback hnSnackbarCallback = null;
        if (isSwipeDismissEnable) {
            hnSnackbarCallback = new HnSnackBarContentLayout.Callback() {
                @Override
                public void onConfigurationChange(Configuration newConfig) {

                }

                @Override
                public void onCloseClick() {
                    // The close button dismisses through the manager with its own event code.
                    dispatchDismiss(BaseCallback.DISMISS_EVENT_CLICK_CLOSE);
                }

                @Override
                public void onSwipe(float progress) {
                    // Any swipe report starts the slide-out; the sign of progress picks the
                    // direction.
                    BaseTransientBottomBar.onSwipeProgress(BaseTransientBottomBar.this, progress);
                }

                @Override
                public void onTouch() {
                    // Touch pauses the auto-dismiss: paused marks the record, and removing its
                    // handler messages drops the pending timeout. The paused check keeps a
                    // repeated touch from doing this twice.
                    SnackbarManager manager = SnackbarManager.getInstance();
                    SnackbarManager.SnackbarCallback managerCallback = BaseTransientBottomBar.this.managerCallback;
                    synchronized (manager.lock) {
                        if (manager.isCurrent(managerCallback)) {
                            if (!manager.current.paused) {
                                manager.current.paused = true;
                                manager.handler.removeCallbacksAndMessages(manager.current);
                            }
                        }
                    }
                }

                @Override
                public void onReleaseTouch() {
                    SnackbarManager manager = SnackbarManager.getInstance();
                    SnackbarManager.SnackbarCallback managerCallback = BaseTransientBottomBar.this.managerCallback;
                    synchronized (manager.lock) {
                        // Release schedules a new timeout only if this bar is still current and
                        // was paused by onTouch.
                        if (manager.isCurrent(managerCallback)) {
                            if (manager.current.paused) {
                                manager.current.paused = false;
                                manager.scheduleTimeout(manager.current);
                            }
                        }
                    }
                }
            };
        }
        contentLayout.setCallback(hnSnackbarCallback);
    }

    /**
     * Cancels this bar's record with the given event, whether it is current or queued; it does
     * nothing when the manager holds neither.
     */
    public void dispatchDismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.SnackbarCallback managerCallback = this.managerCallback;
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                manager.cancelRecord(manager.current, event);
            } else if (manager.isNext(managerCallback)) {
                manager.cancelRecord(manager.next, event);
            }
        }
    }

    /**
     * Both positions are taken in screen coordinates, so the result does not depend on how deeply
     * the anchor is nested. Example: parent top 100, parent height 1000, anchor top 900 gives 100
     * + 1000 - 900 = 200 pixels. With no anchor it returns 0.
     */
    private int calculateAnchorOffset() {
        if (getAnchorView() == null) {
            return 0;
        }
        // anchor 的绝对顶部
        int[] anchorViewLocation = new int[2];
        getAnchorView().getLocationOnScreen(anchorViewLocation);
        int anchorTop = anchorViewLocation[1];
        // parent 的绝对顶部
        int[] parentLocation = new int[2];
        parent.getLocationOnScreen(parentLocation);
        final int parentTop = parentLocation[1];

        return parentTop + parent.getHeight() - anchorTop;
    }

    /**
     * Picks a base margin, then subtracts the content's vertical padding and clamps the result at
     * zero. With an anchor, the library's anchor dimension is used; without one, the platform's
     * toast_y_offset is used if it exists and is non-zero, otherwise the library default. Example:
     * 48 - 12 = 36; a base of 8 with padding 12 gives 0.
     */
    private int calculateDefaultBottomMargin(Context context, boolean hasAnchor) {
        Resources resources = context.getResources();
        int marginBottom;
        if (hasAnchor) {
            marginBottom = resources.getDimensionPixelOffset(R.dimen.hnsnackbar_snackbar_margin_bottom_anchor);
        } else {
            // getIdentifier returns 0 when the platform has no such resource, and the default
            // dimension is then used.
            int resId = resources.getIdentifier("toast_y_offset", "dimen", "android");
            marginBottom = resId != 0 ? resources.getDimensionPixelSize(resId) : 0;
            if (marginBottom == 0) {
                marginBottom =
                        resources.getDimensionPixelOffset(R.dimen.hnsnackbar_snackbar_default_margin_bottom);
            }
        }
        int contentPaddingVertical = HnSnackBarUtil.getContentPaddingVertical(context);
        int bottomMargin = marginBottom - contentPaddingVertical;
        return bottomMargin >= 0 ? bottomMargin : 0;
    }

    /**
     * Builds the final margins from marginRect plus runtime offsets, writing into the same params
     * object; marginRect keeps the base values, so repeated calls do not stack insets. Example
     * with no anchor: bottomInset 48 and an unset mMarginBottom with a default of 36 give
     * bottomMargin 84; a marginRect.left of 16 plus a leftInset of 0 gives leftMargin 16.
     * marginRect.bottom itself is not used.
     */
    private void updateMargins() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)
                || (SnackbarBaseLayout.getMarginRect(view) == null)) {
            HnLogger.warning(TAG,
                    "Unable to update margins because layout params are not MarginLayoutParams");
            return;
        }
        // Before the view is attached there is nothing to lay out; showView calls
        // updateAnchorOffset again right after adding it.
        if (view.getParent() == null) {
            return;
        }
        boolean hasAnchor = getAnchorView() != null;
        int bottomOffset = hasAnchor ? anchorOffset : bottomInset;
        final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Any value above the sentinel wins, including negatives such as -20; only -1000 and below
        // fall back to the computed default.
        int bottomMargin = mMarginBottom > MARGIN_BOTTOM_UNSET ? mMarginBottom :
                calculateDefaultBottomMargin(mContext, hasAnchor);
        marginParams.bottomMargin = bottomOffset + bottomMargin;
        marginParams.leftMargin = SnackbarBaseLayout.getMarginRect(view).left + leftInset;
        marginParams.rightMargin = SnackbarBaseLayout.getMarginRect(view).right + rightInset;
        marginParams.topMargin = SnackbarBaseLayout.getMarginRect(view).top;
        view.requestLayout();
    }

    public static boolean isAnchorLayoutEnabled(BaseTransientBottomBar baseTransientBottomBar) {
        return baseTransientBottomBar.anchorViewLayoutListenerEnabled;
    }

    public static void recalculateAnchor(BaseTransientBottomBar baseTransientBottomBar) {
        baseTransientBottomBar.updateAnchorOffset();
    }

    /**
     * Recomputes the anchor offset before the margins, because updateMargins reads anchorOffset.
     */
    private void updateAnchorOffset() {
        anchorOffset = calculateAnchorOffset();
        updateMargins();
    }

    /**
     * Runs on the main looper from MSG_SHOW. The first time through, it sizes the view, applies
     * any requested start margin, attaches the view and computes its margins, then leaves it
     * INVISIBLE so it keeps its layout while hidden until the animation or showInternal reveals
     * it.
     */
    public final void showView() {
        // 滑动删除开关的设置
        setSwipeDismissEnableInternal(mIsSwipeDismissEnable);
        if (this.view.getParent() == null) {
            ViewGroup.LayoutParams origin = view.getLayoutParams();
            if (origin instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = getContentWidth();
                // mIsSetMargin is reset after use, so the start margin and gravity apply to this
                // attach only.
                if (mIsSetMargin) {
                    layoutParams.gravity = LAYOUT_MODE | Gravity.START | Gravity.BOTTOM;
                    layoutParams.setMarginStart(mMarginLeft);
                    mIsSetMargin = false;
                }
                // Goes through SnackbarBaseLayout.setLayoutParams, so the margins set here become
                // the base marginRect.
                view.setLayoutParams(layoutParams);
            }
            // 调用parent.addView
            view.addToParent(parent);
            // The view is attached at this point, so updateMargins no longer returns early.
            updateAnchorOffset();
            // 设置可见性
            this.view.setVisibility(View.INVISIBLE);
        }
        // If the view is not laid out yet, the show waits for SnackbarBaseLayout.onLayout, which
        // calls showIfPending.
        if (uy7.g.c(this.view)) {
            showInternal();
        } else {
            // 布局完成后再显示
            pendingShow = true;
        }
    }

    /**
     * 获取锚点视图
     *
     * @return View：锚点视图
     */
    public View getAnchorView() {
        // Null both when no anchor was set and when the weak reference has been cleared.
        return anchorListener == null ? null : anchorListener.viewRef.get();
    }

    /**
     * Priority: a positive mFixWidth, then parent width times mWidthRadio, then the utility's
     * suggested width. Example: a parent 1080 wide with ratio 0.5 gives 540, with the fraction
     * truncated by the int cast. An unmeasured parent (width 0) falls through to the suggested
     * width.
     */
    public int getContentWidth() {
        int fixWidth = mFixWidth;
        if (fixWidth > 0) {
            return fixWidth;
        }
        View parentView = getTargetParent();
        int parentWidth = parentView == null ? 0 : parentView.getMeasuredWidth();
        if (parentWidth > 0 && mWidthRadio > 0) {
            return (int) (parentWidth * mWidthRadio);
        }
        return HnSnackBarUtil.calculateSuggestWidth(mContext);
    }

    /**
     * Without a spoken-feedback service the bar animates in; with one, it appears at once. In both
     * paths notifyShown runs: directly here, or at the end of animateIn.
     */
    private void showInternal() {
        if (isAccessibilityDisabled()) {
            // 未开启无障碍服务时播放显示动画
            makeVisible();
        } else {
            // 开启无障碍服务时不播放动画，直接显示
            if (view.getParent() != null) {
                view.setVisibility(View.VISIBLE);
            }
            notifyShown();
        }
    }

    /**
     * Posting defers the visibility change and the animation to the view's message queue, after
     * the current layout pass; the timeout starts only when animateIn ends.
     */
    public void makeVisible() {
        view.post(new Runnable() {
            @Override
            public void run() {
                View snackbarView = view;
                if (snackbarView == null) {
                    return;
                }
                if (snackbarView.getParent() != null) {
                    view.setVisibility(View.VISIBLE);
                }
                BaseTransientBottomBar.animateInView(BaseTransientBottomBar.this);
            }
        });
    }

    private n2 createAccessibilityDelegate() {
        return new n2() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, q2 info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Adds a dismiss action to the node; performing it calls dismiss(), so it reaches
                // onDismissed as DISMISS_EVENT_MANUAL.
                info.a(AccessibilityNodeInfo.ACTION_DISMISS);
                info.u(true);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action,
                                                      Bundle args) {
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    BaseTransientBottomBar.this.dismiss();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        };
    }

    /**
     * Fades only when no spoken-feedback service is on and the view is VISIBLE. A view that is
     * still INVISIBLE, or GONE after a swipe, is removed at once with no second animation.
     */
    public final void animateOutOrRemove(int event) {
        if (isAccessibilityDisabled() && view.getVisibility() == View.VISIBLE) {
            animateOut(event);
        } else {
            // 动画不能运行或开启了无障碍服务时，直接移除视图
            removeView2(event);
        }
    }

    private void animateOut(int event) {
        animateOutAndDismiss(event);
    }

    /**
     * A 75 ms fade to transparent, then removal. onAnimationEnd also runs when an animator is
     * cancelled, so removal still happens in that case.
     */
    private void animateOutAndDismiss(final int event) {
        ValueAnimator alphaAnimator = createAlphaAnimator(1.0f, 0.0f);
        alphaAnimator.setDuration(HIDE_ANIMATION_DURATION);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView2(event);
            }
        });
        alphaAnimator.start();
    }

    /**
     * Static hook that the insets listener and SnackbarBaseLayout.setLayoutParams call to
     * recompute margins.
     */
    public static void requestMarginUpdate(BaseTransientBottomBar baseTransientBottomBar) {
        baseTransientBottomBar.updateMargins();
    }

    /**
     * Only services with spoken feedback count. A null manager or an empty list means disabled
     * (animations play); a null service list is treated as enabled.
     */
    public boolean isAccessibilityDisabled() {
        if (accessibilityManager == null) {
            return true;
        }
        List<AccessibilityServiceInfo> serviceList = accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        return serviceList != null && serviceList.isEmpty();
    }

    /**
     * Called from onAttachedToWindow. Below Android Q, or when no root insets exist yet, it does
     * nothing.
     */
    public void onWindowInsetsChanged() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        if (view.getRootWindowInsets() == null) {
            return;
        }

        updateMargins();
    }

    /**
     * A rotation can change the parent width, so a ratio-based width is recomputed. newConfig
     * itself is not read.
     */
    public void onConfigurationChanged2(Configuration newConfig) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only the width is refreshed on a configuration change. The params are changed in place,
        // so marginRect keeps the base margins, and the margins are then recomputed.
        layoutParams.width = getContentWidth();
        view.requestLayout();
        updateMargins();
    }

    /**
     * Clears this bar from the manager and lets the next record show; this happens only when this
     * bar is current, and a bar that is only queued leaves the manager untouched. It then notifies
     * the callbacks and detaches the view from whatever parent holds it.
     */
    public void removeView2(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.SnackbarCallback managerCallback = this.managerCallback;
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                manager.current = null;
                // 当前SnackBar缓存中值为空，让下一条显示
                manager.showNextRecord();
            }
        }

        if (callbacks != null) {
            // Iterates from the end for the same reason as in notifyShown.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onDismissed((B) this, event);
            }
        }

        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
    }

    /**
     * The caller sets the duration and starts the animator; every frame writes the animated value
     * straight into the view's alpha.
     */
    private ValueAnimator createAlphaAnimator(float... values) {
        final ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(LINEAR_INTERPOLATOR);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setAlpha(value);
            }
        });
        return animator;
    }

    /**
     * Both axes get the same value, so the view scales uniformly around its pivot.
     */
    private ValueAnimator createScaleAnimator(float... values) {
        final ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        return animator;
    }

    public static void animateInView(BaseTransientBottomBar baseTransientBottomBar) {
        baseTransientBottomBar.animateIn();
    }

    /**
     * Alpha 0 to 1 and scale 0.8 to 1 play together; the set's 150 ms duration overrides the
     * children's own. notifyShown at the end starts the timeout.
     */
    private void animateIn() {
        ValueAnimator opacityAnim = createAlphaAnimator(0.f, 1.f);
        ValueAnimator scaleAnim = createScaleAnimator(SCALE_START, 1.f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(opacityAnim, scaleAnim);
        set.setDuration(SHOW_ANIMATION_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                notifyShown();
            }
        });
        set.start();
    }

    /**
     * The timeout is scheduled only while this bar is still current; one dismissed during its
     * entrance gets no timeout, but its callbacks still receive onShown.
     */
    public void notifyShown() {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.SnackbarCallback managerCallback = this.managerCallback;
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                manager.scheduleTimeout(manager.current);
            }
        }
        if (callbacks != null) {
            // Notify the callbacks. Do that from the end of the list so that if a callback
            // removes itself as the callback is notified, we don't end up skipping callbacks.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onShown((B) this);
            }
        }
    }

    public static void onSwipeProgress(BaseTransientBottomBar baseTransientBottomBar, float fraction) {
        baseTransientBottomBar.animateSwipeOut(fraction);
    }

    /**
     * A positive fraction slides right by the view's width, and zero or negative slides left.
     * Example: width 600 and fraction 0.3 give +600. After 250 ms the view is set GONE and a swipe
     * dismiss is dispatched, so animateOutOrRemove removes it without fading.
     */
    private void animateSwipeOut(float fraction) {
        final int finalTranslation = fraction > 0 ? view.getWidth() : -view.getWidth();
        view.animate().translationX(finalTranslation)
                .setDuration(SLIDE_OUT_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (view.getParent() != null) {
                            view.setVisibility(View.GONE);
                        }
                        dispatchDismiss(BaseCallback.DISMISS_EVENT_SWIPE);
                    }
                })
                .start();
    }

    /**
     * Called from onDetachedFromWindow. Removal is posted to the handler rather than run inside
     * the detach callback, and it reports DISMISS_EVENT_MANUAL.
     */
    public void dismissOnDetach() {
        if (isShownOrQueued()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    removeView2(BaseCallback.DISMISS_EVENT_MANUAL);
                }
            });
        }
    }

    /**
     * onLayout calls this on every layout pass; the flag limits it to one showInternal per pending
     * show.
     */
    public void showIfPending() {
        if (pendingShow) {
            showInternal();
            pendingShow = false;
        }
    }

    /**
     * True once the manager marks this bar current, which can be before the entrance animation has
     * finished.
     */
    public boolean isShown() {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.SnackbarCallback managerCallback = this.managerCallback;
        synchronized (manager.lock) {
            return manager.isCurrent(managerCallback);
        }
    }

    /**
     * True while this bar is current or waiting as next in the manager.
     */
    public boolean isShownOrQueued() {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.SnackbarCallback managerCallback = this.managerCallback;
        synchronized (manager.lock) {
            // 查看 SnackBar
            return manager.isCurrent(managerCallback) || manager.isNext(managerCallback);
        }
    }

    public void setBackgroundTintListInternal(ColorStateList tint) {
        uy7.i.q(contentLayout, tint);
    }

    /**
     * Default no-op hooks; subclasses override only the events they need. Both are called in
     * reverse order of registration.
     */
    public static abstract class BaseCallback<B> {

        @Retention(RetentionPolicy.SOURCE)
        public @interface DismissEvent { }

        /**
         * Event codes passed to onDismissed. In this class, SWIPE comes from animateSwipeOut,
         * MANUAL from dismiss and dismissOnDetach, CONSECUTIVE from show replacing the current
         * bar, and CLICK_CLOSE from the close button.
         */
        public static final int DISMISS_EVENT_SWIPE = 0;

        public static final int DISMISS_EVENT_ACTION = 1;

        public static final int DISMISS_EVENT_TIMEOUT = 2;

        public static final int DISMISS_EVENT_MANUAL = 3;

        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public static final int DISMISS_EVENT_CLICK_CLOSE = 5;

        public void onDismissed(B transientBottomBar, @DismissEvent int event) {
        }

        public void onShown(B transientBottomBar) {
        }
    }

    /**
     * Holds both the bar and the anchor weakly, so that registering on the anchor keeps neither
     * alive. It adds its global-layout listener when the anchor attaches and removes it on detach.
     * On each layout it recomputes the offset if enabled. Once the bar has been collected, the
     * next callback clears everything.
     */
    public static final class AnchorViewListener implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnGlobalLayoutListener {
        public final WeakReference<BaseTransientBottomBar> barRef;
        public final WeakReference<View> viewRef;

        /**
         * 初始化对象
         *
         * @param transientBottomBar SnackBar 对象
         * @param view               锚点视图
         */
        public AnchorViewListener(BaseTransientBottomBar transientBottomBar, View view) {
            this.barRef = new WeakReference<BaseTransientBottomBar>(transientBottomBar);
            this.viewRef = new WeakReference<View>(view);
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
            boolean isBarReleased = checkBarReleased();
            if (isBarReleased) {
                return;
            }
            if (view != null) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            boolean isBarReleased = checkBarReleased();
            if (isBarReleased) {
                return;
            }
            if (view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }

        @Override
        public final void onGlobalLayout() {
            boolean isBarReleased = checkBarReleased();
            if (isBarReleased) {
                return;
            }
            // Recalculation is opt-in through setAnchorViewLayoutListenerEnabled; otherwise
            // layouts of the anchor are ignored.
            if (isAnchorLayoutEnabled(barRef.get())) {
                recalculateAnchor(barRef.get());
            }
        }

        // SnackBar 对象是否为空
        public final boolean checkBarReleased() {
            if (barRef.get() == null) {
                clearReferences();
                return true;
            }
            return false;
        }

        /**
         * Unregisters from the anchor's attach listeners and its current view tree observer, then
         * clears both references. Any later callback then finds a null bar and returns early.
         */
        public final void clearReferences() {
            if (viewRef.get() != null) {
                viewRef.get().removeOnAttachStateChangeListener(this);
                viewRef.get().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            viewRef.clear();
            barRef.clear();
        }
    }

    /**
     * 继承自帧布局，用于重写背景设置
     */
    public static class SnackbarBaseLayout extends FrameLayout {
        private ColorStateList backgroundTint;
        private PorterDuff.Mode backgroundTintMode;
        /**
         * True only inside addToParent, so that layout params set while the parent adds the view
         * do not replace marginRect.
         */
        private boolean addingView;
        /**
         * Base margins captured from the last params set outside addToParent; updateMargins adds
         * insets and offsets to them. It stays null only until the first such setLayoutParams,
         * which the bar's constructor performs.
         */
        private Rect marginRect;
        /**
         * Set by setBar; the lifecycle hooks below do nothing while it is null.
         */
        private BaseTransientBottomBar<?> bottomBar;

        public SnackbarBaseLayout(Context context) {
            this(context, null);
        }

        /**
         * No background exists yet, so these calls only store the tint (null) and the SRC_IN mode
         * for later backgrounds.
         */
        public SnackbarBaseLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            // 初始化 背景Tint
            setBackgroundTintList(null);
            // 初始化 背景混合模式
            setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
            // 设置可聚焦
            setFocusable(true);
        }

        public static Rect getMarginRect(SnackbarBaseLayout layout) {
            return layout.marginRect;
        }

        private void updateMarginRect(ViewGroup.MarginLayoutParams params) {
            marginRect = new Rect(
                    params.leftMargin, params.topMargin,
                    params.rightMargin, params.bottomMargin);
        }

        /**
         * Captures the base margins and then recomputes the final margins into the same params
         * object. Example: a leftMargin of 16 plus a leftInset of 24 gives 40, and the next update
         * again starts from 16.
         */
        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            super.setLayoutParams(params);
            if (!addingView && params instanceof ViewGroup.MarginLayoutParams) {
                updateMarginRect((ViewGroup.MarginLayoutParams) params);
                if (bottomBar != null) {
                    requestMarginUpdate(bottomBar);
                }
            }
        }

        /**
         * 设置背景色
         *
         * @param background 将可与当前背景合并的背景设置为
         */
        @Override
        public void setBackgroundDrawable(Drawable background) {
            // The drawable is mutated before tinting so that the tint is not shared with other
            // users of the same drawable state; without a stored tint, the drawable is set as
            // given.
            if (background != null && backgroundTint != null) {
                background = background.mutate();
                background.setTintList(backgroundTint);
                background.setTintMode(backgroundTintMode);
            }
            super.setBackgroundDrawable(background);
        }

        /**
         * 设置混合模式
         *
         * @param mode 作为后台着色应用的PorterDuff模式，或空值清除色调
         */
        @Override
        public void setBackgroundTintMode(PorterDuff.Mode mode) {
            // The mode is stored for backgrounds set later and applied to the current one. The
            // background is re-set only when mutate returned a different object.
            backgroundTintMode = mode;
            if (getBackground() != null) {
                Drawable background = getBackground().mutate();
                background.setTintMode(mode);
                if (background != getBackground()) {
                    super.setBackgroundDrawable(background);
                }
            }
        }

        /**
         * 设置背景Tint
         *
         * @param tint 作为后台着色应用的颜色列表，或空值清除色调
         */
        @Override
        public void setBackgroundTintList(ColorStateList tint) {
            // Like setBackgroundTintMode: the tint is stored and then applied together with the
            // stored mode to the mutated background.
            backgroundTint = tint;
            if (getBackground() != null) {
                Drawable background = getBackground().mutate();
                background.setTintList(tint);
                background.setTintMode(backgroundTintMode);
                if (background != getBackground()) {
                    super.setBackgroundDrawable(background);
                }
            }
        }

        /**
         * 设置背景颜色
         *
         * @param drawable 可处理的对象设置为背景
         */
        @Override
        public void setBackground(Drawable drawable) {
            // Routed through setBackgroundDrawable so that the stored tint also applies here.
            this.setBackgroundDrawable(drawable);
        }

        /**
         * 设置点击监听器
         *
         * @param l The callback that will run 点击后运行的回调
         */
        @Override
        public void setOnClickListener(OnClickListener l) {
            super.setOnClickListener(l);
        }

        /**
         * 当被添加到一个父布局时，调用父布局的添加函数
         *
         * @param parent SnackBar 父布局
         */
        public void addToParent(ViewGroup parent) {
            // addingView brackets the parent's addView; see the addingView field.
            addingView = true;
            parent.addView(this);
            addingView = false;
        }

        /**
         * 依附窗口
         */
        @Override
        public void onAttachedToWindow() {
            // On attach the bar rechecks the window insets and recomputes its margins.
            super.onAttachedToWindow();
            if (bottomBar != null) {
                bottomBar.onWindowInsetsChanged();
            }

            uy7.h.c(this);
        }

        /**
         * 配置修改
         *
         * @param newConfig 更改后的配置。不需要复制。
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            if (bottomBar != null) {
                // Passes configuration changes on so the bar recomputes its width and margins.
                bottomBar.onConfigurationChanged2(newConfig);
            }
        }

        /**
         * 脱离窗口
         */
        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (bottomBar != null) {
                // Being detached ends the bar: if it is shown or queued, it is removed through
                // dismissOnDetach.
                bottomBar.dismissOnDetach();
            }
        }

        /**
         * 布局发生变化
         *
         * @param isChanged 此视图在其父级中指定新大小或位置，则为true
         * @param left      布局的左侧位置，相对于父项
         * @param top       布局的顶部位置，相对于父项
         * @param right     布局的右侧位置，相对于父项
         * @param bottom    布局的底部位置，相对于父级
         */
        @Override
        public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
            super.onLayout(isChanged, left, top, right, bottom);
            if (bottomBar != null) {
                // Each layout pass gives a show that was deferred in showView a chance to run.
                bottomBar.showIfPending();
            }
        }

        private void setBaseTransientBottomBar(BaseTransientBottomBar<?> baseTransientBottomBar) {
            bottomBar = baseTransientBottomBar;
        }

        /**
         * Static entry point that the bar's constructor uses to link the layout back to it.
         */
        public static void setBar(SnackbarBaseLayout snackbarBaseLayout, BaseTransientBottomBar baseTransientBottomBar) {
            snackbarBaseLayout.setBaseTransientBottomBar(baseTransientBottomBar);
        }
    }
}
