package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Account-SDK checks of the user-info path (HonorAccountLogin, SdkUtils): whether the account app can
 * be used, the token type, value checks and the request bookkeeping kept in ApiInfoStore.
 */
public final class AccountUtil {
    private AccountUtil() {
    }

    /** This app runs where the account app may be used; whether it is installed is asked separately. */
    public static boolean canUseHonorId(Context context) {
        return context != null;
    }

    public static boolean isHonorIdAvailable(Context context) {
        return HnIdUtil.isHonorIdInstalled(context);
    }

    /** The token type names the calling app. */
    public static String getTokenType(Context context) {
        return context.getPackageName();
    }

    public static boolean isValidValue(Object value) {
        return value != null && !TextUtils.isEmpty(value.toString());
    }

    /** Records a getUserInfo request: its time, that it has not called back yet, and the new count. */
    public static void recordRequest(long time, int count) {
        ApiInfoStore store = ApiInfoStore.getInstance();
        store.requestTimes.put("getUserInfo", time);
        store.callbackStates.put("getUserInfo", Boolean.FALSE);
        store.requestCount = count + 1;
    }

    /** No account is signed in with the sign-in stand-in, so there is no account id. */
    public static String getAccountId(Context context) {
        return null;
    }
}
