/*
 * JS bridge handler that replies with a deviceType code chosen from the device's tablet and
 * landscape checks, always reporting success.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceTypeHandler implements JsApiHandler {
   @Override
   public final void handleRequest(Context context, String callbackId, JsCallback jsCallback) throws JSONException {
      JSONObject result = new JSONObject();
      String deviceType;
      // Checked first, so a tablet that also counts as landscape reports the tablet code.
      if (DeviceUtils.INSTANCE.isTablet()) {
         deviceType = "2";
      } else if (DeviceUtils.INSTANCE.isLandScapeDevice()) {
         deviceType = "3";
      } else {
         deviceType = "1";
      }

      result.put("deviceType", deviceType);
      JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, result, jsCallback);
   }
}
