/*
 * Runnable that asks a content provider whether an account is logged in under a white list and
 * then reports the answer. It reads the hasLogin and loginLevel columns from each row, logs what
 * it found and closes the cursor in every case. It then counts down the shared latch so a waiting
 * thread can go on. Unless the shared cancelled flag is set, it delivers the boolean to the
 * callback, on the UI thread when the context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginWhiteListChecker implements Runnable {

    public final Context context;
    public final LoginCheckCallback callback;
    public final CountDownLatch latch;
    /**
     * Read only after the latch is released; when true, no callback is made.
     */
    public final AtomicBoolean cancelled;

    public LoginWhiteListChecker(final Context context, final CountDownLatch latch, final AtomicBoolean cancelled,
                          final LoginCheckCallback callback) {
        this.context = context;
        this.latch = latch;
        this.cancelled = cancelled;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Defaults kept when the query fails, returns no rows or lacks the columns: not logged in,
        // level -2.
        boolean hasLogin = false;
        int loginLevel = -2;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.hihonor.id.api.provider/has_login_with_white_list");
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (null == cursor) {
                AppUtils2.logLine("SDKAccountManager",
                        "isLoginWithWhiteList cursor is null.");
            }
            // Each row overwrites the values, so the last row with the columns wins; a null cursor
            // skips the loop and the defaults stay.
            while (null != cursor && cursor.moveToNext()) {
                String authAccountInfoLog;
                int index = cursor.getColumnIndex("hasLogin");
                if (index == -1) {
                    authAccountInfoLog = "isLoginWithWhiteList index -1";
                } else {
                    // Only a stored value of exactly 1 counts as logged in; 0 or 2 both give
                    // false.
                    hasLogin = 1 == cursor.getInt(index);
                    int levelIndex = cursor.getColumnIndex("loginLevel");
                    if (levelIndex == -1) {
                        authAccountInfoLog = "account loginLevel index -1";
                    } else {
                        loginLevel = cursor.getInt(levelIndex);
                        authAccountInfoLog = "account loginLevel is" + loginLevel;
                    }
                }
                AppUtils2.logMessage("SDKAccountManager",
                        authAccountInfoLog, true);
            }
        } catch (SQLException e) {
            AppUtils2.logMessage("SDKAccountManager",
                    "isLoginWithWhiteList SQLException.", true);
        } catch (IllegalArgumentException e) {
            AppUtils2.logMessage("SDKAccountManager",
                    "isLoginWithWhiteList IllegalArgumentException.", true);
        } catch (SecurityException e) {
            AppUtils2.logMessage("SDKAccountManager",
                    "isLoginWithWhiteList SecurityException.", true);
        } catch (Throwable e) {
            // Every other error is swallowed too, so run always reaches the latch and callback
            // below, carrying the defaults.
            AppUtils2.logMessage("SDKAccountManager",
                    "isLoginWithWhiteList Throwable.", true);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        // Released after the cursor is closed and before the callback, whether or not the query
        // worked, so a waiter released here can set cancelled before the check below.
        latch.countDown();
        if (!cancelled.get() && null != callback) {
            // An Activity context posts the result to its UI thread; any other context calls back
            // on the current thread.
            if (context instanceof Activity) {
                final boolean loggedIn = hasLogin;
                final int level = loginLevel;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(loggedIn);
                    }
                });
            } else {
                callback.onResult(hasLogin);
            }
        }

        AppUtils2.logMessage("SDKAccountManager",
                "isLoginWithWhiteList result ", true);
    }
}
