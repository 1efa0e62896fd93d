package unnamed;

import android.content.Context;

/**
 * Per-process account store; CloudAccountHelper.isLogin only requires that one can be obtained.
 */
public final class AccountStore {
    private static AccountStore instance;

    public static synchronized AccountStore getInstance(Context context) {
        if (instance == null) {
            instance = new AccountStore();
        }
        return instance;
    }
}
