/*
 * Waits up to 15 seconds on a latch supplied by the caller. If the latch is not counted down in
 * time, or the wait is interrupted, it sets the shared timedOut flag and calls the callback's
 * timeout. The timeout is posted to the UI thread when the context is an Activity and run directly
 * otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginTimeoutTask implements Runnable {
    public final CountDownLatch loginLatch;
    public final int timeoutSeconds;
    public final AtomicBoolean timedOut;
    public final LoginCheckCallback callback;
    public final Context context;

    public LoginTimeoutTask(CountDownLatch loginLatch, AtomicBoolean timedOut, LoginCheckCallback callback, Context context) {
        this.loginLatch = loginLatch;
        // Fixed at 15 seconds; no constructor argument sets it.
        this.timeoutSeconds = 15;
        this.timedOut = timedOut;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // run blocks its thread for up to the full timeout; true means the latch reached zero
            // in time.
            boolean await = this.loginLatch.await(this.timeoutSeconds, TimeUnit.SECONDS);
            // Logged on both outcomes, before the result is checked.
            AppUtils2.logWhen("SDKAccountManager", "isLogin await", true);
            // false means 15 seconds passed with the latch still above zero.
            if (!await) {
                timedOut.set(true);
                if (callback != null) {
                    // For an Activity the callback runs on its UI thread; any other context runs
                    // it on this thread.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.timeout();
                                    }
                                });
                    } else {
                        callback.timeout();
                    }
                }
            }
        } catch (InterruptedException e) {
            AppUtils2.logWhen("SDKAccountManager", "isLogin InterruptedException", true);
            // On interruption the flag is checked first, so the callback fires only if timedOut
            // was not already set.
            if (!timedOut.get()) {
                timedOut.set(true);
                if (callback != null) {
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.timeout();
                                    }
                                });
                    } else {
                        callback.timeout();
                    }
                }
            }
        }
    }
}
