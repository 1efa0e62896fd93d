/*
 * Resizes a full-screen activity's content view when the soft keyboard appears or disappears, so
 * input fields are not covered. The constructor registers a global-layout listener that calls
 * possiblyResizeChildOfContent on every layout pass. That method compares the visible height with
 * the value from the previous pass and, on a change, sets the view's layout height and notifies
 * the InputShowListener. In multi-window mode it instead sets a status-bar top margin and a
 * match-parent height. Instances come from assistActivity, and finish must be called to unregister
 * the listener.
 */
package com.hihonor.android.support.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.hihonor.android.app.ActivityManagerEx;
import com.hihonor.android.support.utils.device.NavigationBoomUtils;
import com.hihonor.android.support.utils.multiscreen.ScreenCompat;

/**
 * 修改activity布局以达到软键盘不遮挡输入框的方法
 * 仅适用于activity全屏显示
 *
 */
public class FullScreenInputWorkaround {
    public static final String ANDROID_STRING = "android";
    public static final int HW_MULTI_WINDOWING_MODE_PRIMARY = 100; // 两窗上窗
    public static final int HW_MULTI_WINDOWING_MODE_SECONDARY = 101; // 两窗下窗
    public static final int HW_MULTI_WINDOWING_MODE_FREEFORM = 102; // 自由窗口
    private static final String TAG = "AndroidBug5497";
    /**
     * These Rects are reused and refilled by getWindowVisibleDisplayFrame on each pass: frame from
     * the decor view, r from the content view.
     */
    private Rect frame = new Rect();
    private View mChildOfContent;
    /**
     * Holds the usable height from the last handled pass. It starts at 0, so the first pass
     * outside multi-window normally triggers a resize.
     */
    private int usableHeightPrevious;
    private Rect r = new Rect();
    /**
     * Captured once in the constructor; changes to its height take effect on the next
     * requestLayout.
     */
    private ViewGroup.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private Activity activity;

    private InputShowListener inputShowListener;

    private FullScreenInputWorkaround(Activity activity, View contentView, InputShowListener inputShowListener) {
        Log.i(TAG, "new FullScreenInputWorkaround");
        this.activity = activity;
        this.inputShowListener = inputShowListener;
        mChildOfContent = contentView;
        // The anonymous listener holds this instance, and through it the activity, for as long as
        // it stays registered on the view tree.
        ViewTreeObserver treeObserver = mChildOfContent.getViewTreeObserver();
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FullScreenInputWorkaround.this.possiblyResizeChildOfContent();
            }
        };
        treeObserver.addOnGlobalLayoutListener(listener);
        layoutParams = mChildOfContent.getLayoutParams();
    }

    /**
     * 修改根布局输入框不遮挡 需要在解绑的时候调用否则内存泄漏
     *
     * @param activity    activity
     * @param contentView view
     * @return return
     */
    public static FullScreenInputWorkaround assistActivity(Activity activity, View contentView, InputShowListener inputShowListener) {
        Log.e(TAG, activity.getClass().getName());
        return new FullScreenInputWorkaround(activity, contentView, inputShowListener);
    }

    /**
     * Adds the content view's visible height to the decor frame's top offset. For example, with a
     * top of 80 and a visible frame from 80 to 1400, the result is 1320 + 80 = 1400.
     */
    private int computeUsableHeight() {
        if (this.activity != null) {
            this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        }
        // top 状态栏高度
        int top = frame.top;
        if (mChildOfContent != null) {
            mChildOfContent.getWindowVisibleDisplayFrame(r);
        }
        // r.bottom 不包含软键盘高度 ，top状态栏高度
        return (r.bottom - r.top) + top;
    }

    /**
     * Looks up the platform dimension by name. Returns 0 for a null context or when the identifier
     * is not found (id 0).
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context == null) {
            return result;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", ANDROID_STRING);
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void possiblyResizeChildOfContent() {
        // The multi-window branch runs only on API levels N through TIRAMISU while the activity is
        // in multi-window mode; otherwise the keyboard logic in the else branch runs.
        int currentApiLevel = Build.VERSION.SDK_INT;
        // 添加分屏尺寸变化的适配（内容显示窗+软键盘大小）
        if (currentApiLevel >= Build.VERSION_CODES.N && currentApiLevel <= Build.VERSION_CODES.TIRAMISU
                && activity.isInMultiWindowMode()) {
            // 1. 适配两窗，所以要获取当前的window mode
            int mode = ActivityManagerEx.getActivityWindowMode(activity);
            int marginTop = 0;
            // 2. 两窗模式下设置topMargin为状态栏高度
            if (mode == HW_MULTI_WINDOWING_MODE_SECONDARY || mode == HW_MULTI_WINDOWING_MODE_PRIMARY) {
                marginTop = getStatusBarHeight(activity);
            }
            ViewGroup.MarginLayoutParams params
                    = (ViewGroup.MarginLayoutParams) mChildOfContent.getLayoutParams();
            params.topMargin = marginTop;
            mChildOfContent.setLayoutParams(params);
            Log.e(TAG, "mode:" + mode);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mChildOfContent != null) {
                mChildOfContent.requestLayout();
            }
            // Recording the full screen height means the first pass after leaving multi-window is
            // compared against the full height.
            usableHeightPrevious = ScreenCompat.getScreenHeight(mChildOfContent.getContext());
        } else {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int screenHeight = ScreenCompat.getScreenHeight(this.mChildOfContent.getContext());
                int heightDifference = screenHeight - usableHeightNow;
                // More than a quarter of the screen being hidden is treated as the keyboard. With
                // a 2400 screen and 1400 usable, the difference of 1000 exceeds 600, so the view
                // height becomes 1400.
                if (heightDifference > (screenHeight / 4)) {
                    // keyboard probably just became visible
                    layoutParams.height = screenHeight - heightDifference;
                    if (inputShowListener != null) {
                        inputShowListener.inputShow(true);
                    }
                } else {
                    // keyboard probably just became hidden
                    int height = 0;
                    // When hidden, the navigation bar height is subtracted only if the bar exists
                    // and some difference remains. With a 2400 screen, 2280 usable and a 120 bar,
                    // the height is 2280; with a difference of 0, the full 2400 is used.
                    if (NavigationBoomUtils.navigationBarExist(activity) && heightDifference != 0) {
                        height = NavigationBoomUtils.getNavigationBarHeight(activity);
                    }
                    layoutParams.height = screenHeight - height;
                    if (inputShowListener != null) {
                        inputShowListener.inputShow(false);
                    }
                }
                if (mChildOfContent != null) {
                    mChildOfContent.requestLayout();
                }
                // Updated only after a change, so later layout passes do nothing until the visible
                // height changes again.
                usableHeightPrevious = usableHeightNow;
            }
        }
    }

    /**
     * 在activity的onDestroy()方法中调用,防止内存泄漏
     */
    public void finish() {
        Log.i(TAG, "start remove " + System.currentTimeMillis());
        if (null != mChildOfContent) {
            // Only the layout listener is removed; the activity and view references stay on this
            // object until it is dropped.
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        Log.i(TAG, "end remove " + System.currentTimeMillis());
    }

    /**
     * Called with true when the keyboard branch treats input as shown and with false when it
     * treats it as hidden. It is never called in multi-window mode.
     */
    public interface InputShowListener {
        void inputShow(boolean inputIsShow);
    }
}
