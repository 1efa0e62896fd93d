package unnamed;

import android.content.Context;

import com.hihonor.honorid.core.data.HonorAccount;

import java.util.ArrayList;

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

    /** The accounts stored for the token type: none, since nobody is signed in with the sign-in stand-in. */
    public ArrayList<HonorAccount> getAccounts(Context context, String tokenType) {
        return new ArrayList<>();
    }
}
