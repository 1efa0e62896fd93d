/*
 * Handles a remote direct-install command. It builds a DialogRecallInfo with a fresh UUID and
 * resolves a resource code and extra string from the command. It then resolves the resource and
 * searches it for an installable recall, given as an index and a promotion type. A negative index,
 * or a promotion type other than "0", "1" or "2", is reported back to the caller as an error.
 * Otherwise the model is completed and a dialog activity is started.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.CallResult;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.Arrays;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"QueryPermissionsNeeded"})
public final class DirectInstallCommander extends BaseCommander {
    @Override
    public final void executeCmd(String requestPkgName, String appSign, int commandType, RequestCommand requestCommand) {
        Intrinsics.checkNotNullParameter(requestPkgName, "requestPkgName");
        Intrinsics.checkNotNullParameter(appSign, "appSign");
        Intrinsics.checkNotNullParameter(requestCommand, "requestCommand");
        String generateUuid = WidgetLifecycleManager.INSTANCE.generateUuid();
        DialogRecallInfo hmInnerModel = new DialogRecallInfo(1, generateUuid, requestPkgName, "1", -2097167);
        RecallResourceResolver commandResolver = RecallResourceResolver.INSTANCE;
        Pair resolved = RecallResourceResolver.resolveCallSpace(requestCommand, hmInnerModel, commandType);
        String resCode = (String) resolved.getFirst();
        String extra = (String) resolved.getSecond();
        Resource resource = RecallResourceResolver.resolveResource(requestCommand, hmInnerModel, resCode);
        // With no resource the method returns without any onRemoteResult call, so the caller gets
        // no reply from this path.
        if (resource == null) {
            return;
        }
        hmInnerModel.resource = resource;
        Pair findInstallableRecall = RecallUtils.findInstallableRecall(resource);
        // One result object serves both error branches, and each branch sets its own code and
        // message before sending it.
        CallResult callResult = new CallResult(null, null, null, false);
        // A negative first value means no recall or download app was found, which gives data
        // status "2" and error code 20011.
        if (((Number) findInstallableRecall.getFirst()).intValue() < 0) {
            hmInnerModel.dataStatus = "2";
            DialogTrackUtils.reportPreInstallEvent(hmInnerModel, "0");
            callResult.setCode(20011);
            callResult.setMsg("no recall or download app");
            requestCommand.onRemoteResult("", callResult, requestPkgName);
            String message = "DirectInstallCommander: has not been configured, " + findInstallableRecall;
            Object[] args = new Object[0];
            LogUtils4.Companion.debug("hos_manager_" + message, Arrays.copyOf(args, args.length));
            return;
        }
        // Only promotion types "0", "1" and "2" are supported
        if (!Intrinsics.areEqual(findInstallableRecall.getSecond(), "0") && !Intrinsics.areEqual(findInstallableRecall.getSecond(), "1") && !Intrinsics.areEqual(findInstallableRecall.getSecond(), "2")) {
            HmCustomData hmCustomData = new HmCustomData(null, null, null, null, null, "1", null, null, null, "3", null, null,
                    null, null, null, null, null, null, null, null);
            // An unknown promotion type gets data status "3" and code 400006, with the custom data
            // serialized to JSON as the result's data.
            hmInnerModel.dataStatus = "3";
            DialogTrackUtils.reportPreInstallEvent(hmInnerModel, "0");
            callResult.setCode(400006);
            callResult.setMsg("promotion type is not defined");
            callResult.setData(MoshiUtilsKtKt.toJson(hmCustomData, HmCustomData.class));
            requestCommand.onRemoteResult("", callResult, requestPkgName);
            String message = "DirectInstallCommander: promotion type is undefined, " + findInstallableRecall;
            Object[] args = new Object[0];
            LogUtils4.Companion.debug("hos_manager_" + message, Arrays.copyOf(args, args.length));
            return;
        }
        // The index and the promotion type come from the same search result that passed both
        // checks above.
        hmInnerModel.extra = extra;
        hmInnerModel.listIndex = (Integer) findInstallableRecall.getFirst();
        hmInnerModel.proPurpose = (String) findInstallableRecall.getSecond();
        // The dialog activity receives the resolved resource code along with the filled-in model.
        new DialogTrackUtils().startDialogActivity(requestCommand, hmInnerModel, resCode);
    }
}
