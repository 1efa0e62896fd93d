/*
 * JavaScript bridge handler that answers a request with the version code and version name of a
 * fixed installed package. The result goes back through the callback as a JSON object with a
 * success code. The request string is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hihonor.servicecore.jsbridge.JsResponseCode;

import org.json.JSONObject;

public final class VersionInfoProvider implements JsApiHandler {
    @Override
    public final void handleRequest(Context context, String str, JsCallback jsCallback) {
        try {
            JSONObject jSONObject = new JSONObject();
            PackageManager packageManager = context.getPackageManager();
            jSONObject.put("appVersionCode", packageManager.getPackageInfo("com.hihonor.servicecenter", 0).getLongVersionCode());
            jSONObject.put("appVersionName", packageManager.getPackageInfo("com.hihonor.servicecenter", 0).versionName);
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, jSONObject, jsCallback);
        } catch (Throwable th) {
            // Any failure, including a package that is not installed, is rethrown unchanged
            // instead of being reported to the callback.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
