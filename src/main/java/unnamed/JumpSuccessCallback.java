/*
 * Activity-result callback that ignores the returned result. It logs a refresh and sends a SUCCESS
 * response carrying {"jumpSuccess": true} through the handler's callback. A JSONException from
 * building the payload is rethrown unchanged as an unchecked throw.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongWebActivity;
import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.Logger;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class JumpSuccessCallback implements ActivityResultCallback<ActivityResult> {
    public final JumpToPageHandler jumpToPageHandler;

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // The ActivityResult is never read, so cancelled and OK results both report success to the
        // page.
        try {
            JumpToPageHandler jumpToPageHandler = this.jumpToPageHandler;
            Intrinsics.checkNotNullParameter(jumpToPageHandler, "$jumpToPageHandler");
            Logger.Companion companion = Logger.Companion;
            companion.d("WEB_KingKongWebActivity", "registerForActivityResult refresh js task");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("jumpSuccess", true);
            // The response goes to the callback stored on the handler given at construction.
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, jSONObject, jumpToPageHandler.callback);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public JumpSuccessCallback(JumpToPageHandler jumpToPageHandler) {
        this.jumpToPageHandler = jumpToPageHandler;
    }

    // Rethrows the checked exception unchanged without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Works because the cast to T is erased at runtime. The method never returns; its
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
