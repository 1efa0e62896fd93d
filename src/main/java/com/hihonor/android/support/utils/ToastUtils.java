/*
 * Shows toasts from any thread by posting work to a main-looper Handler owned by a lazily created
 * singleton. setContext must be called before any show method, because message strings and toast
 * views are built from that Context. show(String, int) builds a custom bottom-centred toast from
 * the toast_message layout, and showNow cancels any tracked toast before showing the new one.
 */
package com.hihonor.android.support.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hihonor.android.support.R;
import com.hihonor.android.support.utils.device.ScreenUtil;

/**
 * Toast 工具
 *
 */
public class ToastUtils {
    private static final String TAG = "ToastUtils";
    /**
     * Declared volatile for the double-checked locking in getInstance, which also creates the
     * main-looper Handler.
     */
    private static volatile ToastUtils instance = null;
    private Toast mToast;
    private Handler mMainHandler;
    /**
     * Static and shared by every toast this class builds; it is set only through setContext.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    /**
     * cancel toast
     */
    public static synchronized void cancelToast() {
        if (getInstance().mToast != null) {
            getInstance().mToast.cancel();
            getInstance().mToast = null;
        }
    }

    public static Context getContext() {
        return mContext;
    }

    private static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                    instance.mMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the main thread through the handler. Any exception from cancelling or showing is
     * logged instead of thrown.
     */
    private static void showNow(Toast toast) {
        try {
            cancelToast();
            getInstance().mToast = toast;
            getInstance().mToast.show();
            getInstance().mToast = null;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static void setContext(Context context) {
        ToastUtils.mContext = context;
    }

    /**
     * The string is resolved through the stored Context, so setContext must have been called
     * first.
     */
    public static synchronized void show(int resId) {
        show(ToastUtils.getContext().getString(resId));
    }

    public static synchronized void show(int resId, int duration) {
        show(ToastUtils.getContext().getString(resId), duration);
    }

    private void show(final Toast toast) {
        getInstance().mMainHandler.post(() -> showNow(toast));
    }

    public static synchronized void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Inflates toast_message, puts msg into its message TextView, and anchors the toast at bottom
     * centre, lifted 70 dp (converted by dip2px) from the bottom edge.
     */
    public static final class CustomBuilder extends Builder {
        private CustomBuilder() {
        }

        @Override
        public Toast builder(int duration) {
            Toast toast = new Toast(ToastUtils.getContext());
            LayoutInflater inflater = LayoutInflater.from(ToastUtils.getContext());
            View toastView = inflater.inflate(R.layout.toast_message, null, false);
            TextView text = toastView.findViewById(R.id.message);
            text.setText(msg);
            toast.setView(toastView);
            toast.setDuration(duration);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtil.dip2px(70.0F));
            return toast;
        }

        @Override
        public CustomBuilder setMsg(String msg) {
            super.setMsg(msg);
            return this;
        }
    }

    /**
     * The base builder produces a standard platform text toast from the stored Context.
     */
    public static class Builder {
        /**
         * message
         */
        public String msg;

        private Builder() {
        }

        public Toast builder(int duration) {
            return Toast.makeText(getContext(), msg, duration);
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }
    }

    /**
     * Null or empty messages are dropped. The toast is built inside the posted lambda, so its
     * layout is inflated on the main thread.
     */
    public static synchronized void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        getInstance().mMainHandler.post(() -> showNow(
                new ToastUtils.CustomBuilder()
                        .setMsg(msg)
                        .builder(duration)
        ));
    }

}
