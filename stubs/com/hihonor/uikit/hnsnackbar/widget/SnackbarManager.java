// Stand-in for an unserved vendor UI kit class (SnackbarManager): one shown bar (current) and one waiting (next); a record's timeout dismisses it with event 2 (timeout) after its duration (-1 short 1500 ms, 0 long 2750 ms, >0 that many ms, -2 never).
package com.hihonor.uikit.hnsnackbar.widget;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public SnackbarRecord current;
    public SnackbarRecord next;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        SnackbarRecord record = (SnackbarRecord) msg.obj;
        synchronized (lock) {
            if (current == record || next == record) {
                cancelRecord(record, 2);
            }
        }
        return true;
    });
    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return current != null && current.isRecord(callback);
    }

    public boolean isNext(SnackbarCallback callback) {
        return next != null && next.isRecord(callback);
    }

    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int durationMs = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), durationMs);
    }

    public boolean cancelRecord(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.onDismiss(event);
        return true;
    }

    public void showNextRecord() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarCallback callback = current.callback.get();
            if (callback != null) {
                callback.onShow();
            } else {
                current = null;
            }
        }
    }

    public interface SnackbarCallback {
        void onShow();

        void onDismiss(int event);
    }

    public static class SnackbarRecord {
        public final WeakReference<SnackbarCallback> callback;
        public int duration;
        public boolean paused;

        public SnackbarRecord(int duration, SnackbarCallback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        boolean isRecord(SnackbarCallback callback) {
            return callback != null && this.callback.get() == callback;
        }
    }
}
