/*
 * Logs each distinct warning message once per process, keyed on the message text.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class WarningLogger {
    /**
     * Static, so deduplication spans all instances; a repeated message is suppressed even when it
     * comes with a different Throwable.
     */
    public static final HashSet loggedMessages = new HashSet();

    public final void warnOnce(String message, Throwable e) {
        HashSet set = loggedMessages;
        if (set.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, e);
        set.add(message);
    }
}
