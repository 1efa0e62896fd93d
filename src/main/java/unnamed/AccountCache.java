package unnamed;

import android.content.Context;

/**
 * Cached account login state read by CloudAccountHelper.isLogin. Nothing caches a state, so
 * {@link #getLoginState} answers null and the login state is always asked of the account provider.
 */
public final class AccountCache {
    private static final AccountCache INSTANCE = new AccountCache();
    private volatile LoginState loginState;

    public static AccountCache getInstance() {
        return INSTANCE;
    }

    /** The cached state, or null when none is cached. */
    public LoginState getLoginState(Context context) {
        return loginState;
    }

    public static final class LoginState {
        public final boolean isLogin;

        public LoginState(boolean isLogin) {
            this.isLogin = isLogin;
        }
    }
}
