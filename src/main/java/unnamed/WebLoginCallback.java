/*
 * A two-argument callback, taking a token string and an integer, that either starts account login
 * or answers a JavaScript bridge call directly. When isAuthorized returns true, it launches login
 * and authorisation with a result handler that carries the same callbacks. Otherwise it syncs web
 * cookies with the token and sends a success response containing it. A JSONException is rethrown
 * unchecked.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WebLoginCallback extends Lambda implements TwoArgFunction {
    public final Context context;
    public final TokenHolder loginCallback;
    public final JsCallback callback;

    public WebLoginCallback(Context context, TokenHolder accountLoginCallback, JsCallback jsCallback) {
        super(2);
        this.context = context;
        this.loginCallback = accountLoginCallback;
        this.callback = jsCallback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        try {
            String str = (String) o;
            Integer num = (Integer) o2;
            AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
            boolean stInvalid = accountInfoManager.isAuthorized();
            Logger.Companion companion = Logger.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("handler isSTInvalid : ");
            sb.append(stInvalid);
            sb.append("  at is null ? ");
            // The log records only whether the token is null or blank, never the token itself.
            sb.append(str == null || StringsKt.isBlank(str));
            companion.i("WebLoginHandler", sb.toString());
            if (stInvalid) {
                Context applicationContext = this.context.getApplicationContext();
                accountInfoManager.loginAndAuth(applicationContext, null, new WebLoginResultHandler(this.loginCallback, this.callback));
            } else {
                BridgeWebViewManager bridgeWebViewManager = BridgeWebViewManager.INSTANCE;
                // A null token syncs cookies with an empty string.
                bridgeWebViewManager.syncCookies(str == null ? "" : str);
                JsResponseCode code = JsResponseCode.SUCCESS;
                // With org.json, putting a null value removes the key, so a null token leaves
                // accessToken out of the response.
                JSONObject jsonObject = new JSONObject().put("accessToken", str);
                // This throws NullPointerException before any response is sent when loginCallback
                // is null.
                Objects.requireNonNull(this.loginCallback);
                JsApiHandler.ResponseHelper.sendResponse(code, jsonObject, this.callback);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // sneakyThrow always throws, so this throw is never reached. It is only there to
            // satisfy the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged.
        throw (T) throwable;
    }
}
