package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks the account content provider whether the user is logged in, for account apps without the
 * low-login-level feature. It runs the same query and reporting as {@link LoginWhiteListChecker}.
 */
public final class LoginStatusChecker implements Runnable {
    private final LoginWhiteListChecker checker;

    public LoginStatusChecker(Context context, CountDownLatch latch, AtomicBoolean cancelled, LoginCheckCallback callback) {
        this.checker = new LoginWhiteListChecker(context, latch, cancelled, callback);
    }

    @Override
    public void run() {
        checker.run();
    }
}
