// Stand-in for an unserved vendor SDK (sign-in SDK): the sign-in calls the account manager makes, only the members the app calls.
// Nobody is signed in unless a test's own call sets signedInAccount; then every sign-in answers with that account.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.util.List;

public final class SignInLauncher {
    /** The account signed in on this device; null: nobody. */
    public static volatile ISignInAccountInfo signedInAccount;

    public interface Handler {
        /** account null with an error code when nobody is signed in. */
        void onResult(ISignInAccountInfo account, int code);
    }

    public interface LoginStateHandler {
        void onResult(boolean isLogin);
    }

    private SignInLauncher() {
    }

    public static Intent createSignInIntent(Activity context, String packageName, String appId, String[] scopes,
            int channel, String subAppId) {
        return new Intent("com.hihonor.id.ACTION.WEBAUTH").setPackage("com.hihonor.id");
    }

    public static Bundle createBundle(String appId, Integer channel, List<String> scopes, boolean requireToken,
            boolean requireAuthCode, String subAppId) {
        Bundle bundle = new Bundle();
        bundle.putString("clientId", appId);
        bundle.putInt("loginChannel", channel == null ? 0 : channel);
        bundle.putString("scope", scopes == null ? "openid" : android.text.TextUtils.join(" ", scopes));
        bundle.putBoolean("requireAccessToken", requireToken);
        bundle.putBoolean("requireAuthCode", requireAuthCode);
        bundle.putString("subAppId", subAppId);
        return bundle;
    }

    public static void silentSignIn(Context context, String packageName, Bundle bundle, Handler handler) {
        answer(handler);
    }

    public static void cloudLogin(Context context, String packageName, Bundle bundle, Handler handler) {
        answer(handler);
    }

    public static void checkLoginState(Context context, int timeoutSeconds, LoginStateHandler handler) {
        handler.onResult(signedInAccount != null);
    }

    public static boolean isLoggedIn(Context context, String userId) {
        return signedInAccount != null;
    }

    public static ISignInAccountInfo parseSignInResult(Activity activity, Intent intent) {
        ISignInAccountInfo account = signedInAccount;
        return account != null ? account : new ISignInAccountInfo() {
            public String uid() { return null; }
            public String accessToken() { return null; }
            public String displayName() { return null; }
            public String avatarUri() { return null; }
            public String openId() { return null; }
            public String serverAuthCode() { return null; }
        };
    }

    private static void answer(Handler handler) {
        ISignInAccountInfo account = signedInAccount;
        // 31: the account is not signed in
        handler.onResult(account, account != null ? 0 : 31);
    }
}
