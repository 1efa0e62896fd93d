/*
 * Two-argument callback that takes an access token as its first argument and ignores the second.
 * It syncs web view cookies with the token, then sends the JavaScript callback a success response
 * holding it under "accessToken". JSON errors are rethrown unchecked through sneakyThrow, and the
 * callback returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebLoginTokenHandler extends Lambda implements Function2 {
    public final TokenHolder tokenHolder;
    public final JsCallback jsCallback;

    public WebLoginTokenHandler(TokenHolder tokenHolder, JsCallback jsCallback) {
        super(2);
        this.tokenHolder = tokenHolder;
        this.jsCallback = jsCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // Logs only whether the token is null or blank, never the token itself.
        Logger.Companion.i("WebLoginHandler", "at is null ? " + (str == null || kotlin.text.StringsKt.isBlank(str)));
        // A null token is passed on as an empty string. Cookies are synced before any response is
        // sent.
        BridgeWebViewManager.INSTANCE.syncCookies(str != null ? str : "");
        JSONObject result;
        try {
            // JSONObject.put with a null value removes the key, so a null token yields an empty
            // object rather than an explicit null.
            result = new JSONObject().put("accessToken", str);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        // Throws NullPointerException when tokenHolder is null, after cookies were synced but
        // before the response goes out.
        Objects.requireNonNull(this.tokenHolder);
        try {
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, result, this.jsCallback);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
