/*
 * Contract for JS bridge handlers that take a context, a request string and a callback.
 * ResponseHelper wraps a response code, its message and a data object into one JSON envelope.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.jsbridge.JsResponseCode;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public interface JsApiHandler {
    void handleRequest(Context context, String str, JsCallback jsCallback) throws IOException, JSONException;

    final class ResponseHelper {
        public static void sendResponse(JsResponseCode jsResponseCode, JSONObject jSONObject, JsCallback jsCallback) throws JSONException {
            Intrinsics.checkNotNullParameter(jsResponseCode, "jsResponseCode");
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("status", jsResponseCode.getResponseCode());
            jSONObject2.put("msg", jsResponseCode.getResponseMsg());
            // With org.json, putting a null data object removes the key, so "data" is then absent
            // from the envelope.
            jSONObject2.put("data", jSONObject);
            // With a null callback, the envelope is built and then dropped.
            if (jsCallback != null) {
                jsCallback.onResponse(jSONObject2);
            }
        }
    }
}
