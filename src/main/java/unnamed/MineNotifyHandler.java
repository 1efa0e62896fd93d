/*
 * JS bridge handler that reads an integer msgType from the request JSON, keeps it in a field and
 * answers with it as currentMessageType.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class MineNotifyHandler implements JsApiHandler {

    public Integer msgType = 0;

    @Override
    public void handleRequest(Context context, String requestData, JsCallback callback) {
        Logger.Companion companion = Logger.Companion;
        companion.d("MineNotifyHandler", "current requestData: " + ((Object) requestData) + ' ');
        try {
            JSONObject jSONObject = requestData == null ? null : new JSONObject(requestData);
            JSONObject jSONObject2 = new JSONObject();
            // A null request stores null, overwriting the previous value. A missing or non-integer
            // msgType throws JSONException, which is logged, and no response is sent.
            this.msgType = jSONObject == null ? null : Integer.valueOf(jSONObject.getInt("msgType"));
            companion.i("MineNotifyHandler", "current msgType: " + this.msgType);
            Integer num = this.msgType;
            // A null type is reported as 0.
            jSONObject2.put("currentMessageType", num == null ? 0 : num.intValue());
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, jSONObject2, callback);
        } catch (JSONException e) {
            Logger.Companion.e("MineNotifyHandler", e.getMessage());
        }
    }
}
