/*
 * Handles a JS bridge request that sets which key code to intercept and whether to intercept it,
 * storing both values and the callback in fields.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.jsbridge.JsResponseCode;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class KeyInterceptHandler implements JsApiHandler {
    public JsCallback callback;
    public Integer keyCode = -1;
    public Boolean isIntercept = Boolean.FALSE;

    @Override
    public final void handleRequest(Context context, String str, JsCallback jsCallback) throws JSONException {
        this.callback = jsCallback;
        Boolean intercept = null;
        JSONObject jSONObject;
        // A null request leaves both keyCode and isIntercept null. A non-null request must carry
        // both keys, because getInt and getBoolean throw JSONException when one is missing.
        if (str != null) {
            jSONObject = new JSONObject(str);
        } else {
            jSONObject = null;
        }
        this.keyCode = jSONObject != null ? Integer.valueOf(jSONObject.getInt("keyCode")) : null;
        if (jSONObject != null) {
            intercept = Boolean.valueOf(jSONObject.getBoolean("isIntercept"));
        }
        this.isIntercept = intercept;
        // An immediate success response with result false is sent only when interception is off.
        // With true, or with a null request, nothing is sent here.
        if (Intrinsics.areEqual(intercept, Boolean.FALSE)) {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("result", false);
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, jSONObject2, this.callback);
        }
    }
}
