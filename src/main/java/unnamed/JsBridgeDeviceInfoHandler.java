/*
 * Answers a web page's JS bridge request for device information. The participate-activity switch
 * must read "on"; otherwise a FAILURE response with an empty JSON object is sent. In the other
 * case the device-info JSON is built. When both the improve-plan and recommend switches read
 * "off", that JSON is round-tripped through DeviceInfo with udid blanked. The result is then sent
 * as SUCCESS. The DI container is resolved lazily on the first getDi call.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

import android.content.Context;

import com.hihonor.servicecardcenter.base.web.DeviceInfo;
import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class JsBridgeDeviceInfoHandler implements JsApiHandler, DIAware {
    public final Lazy diLazy = LazyKt.lazy(DiProvider2.INSTANCE);

    @Override
    public final void handleRequest(Context context, String params, JsCallback jsCallback) throws IOException, JSONException {
        String recommendState;
        RecommendSwitchManager.Companion companion = RecommendSwitchManager.Companion.COMPANION;
        RecommendSwitchManager instance = RecommendSwitchManager.Companion.INSTANCE;
        SwitchStates value = instance.switchState.getValue();
        // A missing switch state or key counts as not on, since areEqual with null is false.
        if (!Intrinsics.areEqual(value != null ? value.get("service_center_participate_activity") : null, "on")) {
            LogUtils.Companion.i("switch is not open");
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.FAILURE, new JSONObject(), jsCallback);
            return;
        }
        String buildDeviceInfoJson = BridgeWebViewManager.INSTANCE.buildDeviceInfoJson();
        SwitchStates value2 = instance.switchState.getValue();
        boolean switchesOff = false;
        // Both switches must be exactly "off"; if either is missing or holds another value, the
        // JSON is sent unchanged.
        if (Intrinsics.areEqual(value2 != null ? value2.get("service_center_improve_plan") : null, "off")) {
            SwitchStates value3 = instance.switchState.getValue();
            if (value3 != null) {
                recommendState = value3.get("service_center_recommend");
            } else {
                recommendState = null;
            }
            if (Intrinsics.areEqual(recommendState, "off")) {
                switchesOff = true;
            }
        }
        if (switchesOff) {
            LogUtils.Companion.i("plan or recommend switch is not open");
            Object fromJson = MoshiUtils.INSTANCE.currentMoshiBuild().adapter(new DeviceInfoType().getType()).fromJson(buildDeviceInfoJson);
            if (fromJson != null) {
                ((DeviceInfo) fromJson).setUdid("");
            }
            if (fromJson != null) {
                String json = MoshiUtilsKtKt.toJson(fromJson);
                if (json == null) {
                    json = "";
                }
                buildDeviceInfoJson = json;
            } else {
                // If parsing yields null the JSON becomes empty, and the JSONObject constructor
                // below then throws JSONException to the caller.
                buildDeviceInfoJson = "";
            }
        }
        JSONObject result = new JSONObject(buildDeviceInfoJson);
        JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, result, jsCallback);
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final DI getDi() {
        return (DI) this.diLazy.getValue();
    }

    @Override
    public final DIContext<?> getDiContext() {
        return DIAware.DefaultImpls.getDiContext(this);
    }
}
