/*
 * Watches window insets on an activity's decor view and reports soft-keyboard show/hide events
 * with a height to a single listener. The height is the IME bottom inset minus the navigation-bar
 * bottom inset. The navigation height is also pushed into the bottom sheet held by the insets
 * callback. The activity is held weakly, and reporting needs API 30 or later, the callback flag
 * set and a non-null activity. Without those, activityRef stays null and nothing is reported.
 */
package com.hihonor.uikit.hwbottomsheet.widget;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.hihonor.uikit.hnlogger.widget.HnLogger;

import java.lang.ref.WeakReference;

public class KeyBoardListenerHelper {
    private static final String TAG = "KeyBoardListenerHelper";
    /**
     * Last reported keyboard state; STATE_NONE until the first report, so the first inset dispatch
     * always reaches the listener.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_SHOWN = 1;
    private static final int STATE_HIDDEN = 2;
    private OnKeyBoardChangeListener keyBoardChangeListener;
    private WeakReference<Activity> activityRef = null;
    private BottomInsetsCallback insetsCallback;
    private int keyboardState = STATE_NONE;

    public KeyBoardListenerHelper(Activity activity, boolean isUseDefaultBehavior) {
        this(activity, false, true, isUseDefaultBehavior);
    }

    public KeyBoardListenerHelper(Activity activity, boolean isUseController, boolean isCallOnKeyBoardChange) {
        this(activity, isUseController, isCallOnKeyBoardChange, false);
    }

    public KeyBoardListenerHelper(Activity activity) {
        this(activity, false, true);
    }

    /**
     * The constructor
     *
     * @param activity the current activity
     * @param isUseController is use default windowInsetsController
     * @param isCallOnKeyBoardChange is call default callback
     * @param isUseDefaultBehavior is use default adjustBehavior
     */
    public KeyBoardListenerHelper(Activity activity, boolean isUseController,
            boolean isCallOnKeyBoardChange, boolean isUseDefaultBehavior) {
        // WindowInsets.Type exists only from API 30, so older platforms get no listener at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        if (!isCallOnKeyBoardChange) {
            return;
        }
        if (activity == null) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        try {
            if (!isUseController) {
                // Unless the caller drives insets through a controller, the window is switched to
                // adjust-resize for the soft keyboard.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            final View decorView = activityRef.get().getWindow().getDecorView();
            if (decorView != null) {
                // The listener replaces the decor view's default inset handling. It returns the
                // insets it received, and it does nothing until a change listener is set.
                decorView.setOnApplyWindowInsetsListener((View view, WindowInsets windowInsets) -> {
                    if (!isActivityValid() || keyBoardChangeListener == null) {
                        return windowInsets;
                    }
                    final Insets navInset = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                    final Insets imeInset = windowInsets.getInsets(WindowInsets.Type.ime());
                    if (navInset != null && imeInset != null) {
                        int navHeight = navInset.bottom;
                        if (insetsCallback != null) {
                            // The cast requires the callback to be a
                            // HwBottomSheet.BottomInsetsHandler.
                            HwBottomSheet.setNavigationHeightOf(
                                    ((HwBottomSheet.BottomInsetsHandler) insetsCallback).bottomSheet, navHeight);
                        }
                        // With an IME inset of 900 and a navigation inset of 120, this reports 780
                        // as shown. With the IME inset at 0 the height is -120, so listeners get
                        // isShown false and a height that can be negative.
                        int keyboardHeight = imeInset.bottom - navHeight;
                        boolean isKeyBoardShown = keyboardHeight > 0;
                        // Without default behaviour, repeated dispatches in the same shown or
                        // hidden state are dropped. Height changes while the keyboard stays open
                        // are then not reported.
                        if (!isUseDefaultBehavior && keyboardState != STATE_NONE) {
                            if (isKeyBoardShown && keyboardState == STATE_SHOWN) {
                                return windowInsets;
                            }
                            if (!isKeyBoardShown && keyboardState == STATE_HIDDEN) {
                                return windowInsets;
                            }
                        }
                        keyboardState = isKeyBoardShown ? STATE_SHOWN : STATE_HIDDEN;
                        keyBoardChangeListener.onKeyBoardChange(isKeyBoardShown, keyboardHeight);
                    }
                    return windowInsets;
                });
            } else {
                HnLogger.error(TAG, "decorView is null when set keyboard listener!");
            }
        } catch (Exception e) {
            HnLogger.error(TAG, "KeyBoardListenerHelper error:" + e.getMessage());
        }
    }

    /**
     * Same computation as the decor listener, but it reports on every call and leaves
     * keyboardState untouched.
     */
    public void onWindowInsetsChanged(View view, WindowInsets windowInsets) {
        if (!isActivityValid() || keyBoardChangeListener == null) {
            return;
        }
        final Insets navInsets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
        final Insets imeInsets = windowInsets.getInsets(WindowInsets.Type.ime());
        if (navInsets == null || imeInsets == null) {
            return;
        }
        int navHeight = navInsets.bottom;
        int keyboardHeight = imeInsets.bottom - navHeight;
        if (insetsCallback != null) {
            HwBottomSheet.setNavigationHeightOf(((HwBottomSheet.BottomInsetsHandler) insetsCallback).bottomSheet,
                    navHeight);
        }
        keyBoardChangeListener.onKeyBoardChange(keyboardHeight > 0, keyboardHeight);
    }

    /**
     * set the insets callback
     *
     * @param insetsCallback the insets callback
     */
    public void setInsetsCallback(BottomInsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }

    public boolean isActivityValid() {
        return activityRef != null && activityRef.get() != null;
    }

    /**
     * setOnKeyBoardChangeListener
     *
     * @param keyBoardChangeListener OnKeyBoardChangeListener
     */
    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener keyBoardChangeListener) {
        HnLogger.info(TAG, "setOnKeyBoardChangeListener");
        this.keyBoardChangeListener = keyBoardChangeListener;
    }

    public interface OnKeyBoardChangeListener {
        void onKeyBoardChange(boolean isShown, int keyBoardHeight);
    }

    /**
     * The interface for the insets callback
     */
    public interface BottomInsetsCallback {
    }
}
