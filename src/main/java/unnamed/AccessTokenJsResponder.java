/*
 * Receives an access token and a version as a Kotlin two-argument callback. It pushes the token
 * into the web view cookies through BridgeWebViewManager, then answers the JavaScript caller with
 * a SUCCESS response whose JSON holds the token. Any throwable from the body, checked or not,
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import com.hihonor.servicecore.jsbridge.JsResponseCode;

import java.util.Objects;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenJsResponder extends Lambda implements TwoArgFunction {
    public final TokenHolder bridge;
    public final JsCallback callback;

    public AccessTokenJsResponder(TokenHolder bridge, JsCallback callback) {
        super(2);
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object tokenArg, Object versionArg) {
        try {
            String accessToken = (String) tokenArg;
            Integer version = (Integer) versionArg;
            // A null token is synced as an empty string, while the JSON below still gets the raw
            // value; with org.json, putting null leaves the accessToken key out.
            BridgeWebViewManager.INSTANCE.syncCookies(accessToken == null ? "" : accessToken);
            TokenHolder tokenHolder = bridge;
            JsResponseCode jsResponseCode = JsResponseCode.SUCCESS;
            JSONObject put = new JSONObject().put("accessToken", accessToken);
            JsCallback jsCallback = callback;
            Objects.requireNonNull(tokenHolder);
            JsApiHandler.ResponseHelper.sendResponse(jsResponseCode, put, jsCallback);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
