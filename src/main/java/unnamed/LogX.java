package unnamed;

import android.content.Context;

/**
 * Account-SDK log setup called by CloudAccountHelper before logging; logging goes through android.util.Log,
 * so there is nothing to set up.
 */
public final class LogX {
    private LogX() {
    }

    public static void init(Context context) {
    }
}
