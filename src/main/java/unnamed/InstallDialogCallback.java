/*
 * Reacts to the install dialog being shown or dismissed. Each path sets the shared flag to true,
 * calls the activity's install or cancel handler, and sends a CallResult back through the
 * activity's request command. The result carries code 2 on show and code 3 on dismiss, and its
 * data is the JSON of an HmCustomData that carries only the trace id. Both paths end with a debug
 * log.
 */
package unnamed;

import android.app.AlertDialog;

import com.hihonor.hosmananger.aidl.model.CallResult;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.appinstall.activity.DialogActivity;
import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class InstallDialogCallback implements DialogCallback {
    public final DialogActivity activity;
    public final BooleanHolder state;

    public InstallDialogCallback(BooleanHolder booleanHolder, DialogActivity dialogActivity) {
        this.state = booleanHolder;
        this.activity = dialogActivity;
    }

    @Override
    public void onShow(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Set to true on both show and dismiss, so the flag records that one of them happened, not
        // which one.
        this.state.value = true;
        DialogActivity.onInstallClick(this.activity);
        CallResult result = new CallResult(null, null, null, false);
        DialogActivity $this$onShow$iv$iv = this.activity;
        result.setCode(2);
        // Only the trace id from the activity's data model is filled in; every other HmCustomData
        // argument is null.
        String json = MoshiUtilsKtKt.toJson(new HmCustomData($this$onShow$iv$iv.getDataModel().traceId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), HmCustomData.class);
        result.setData(json);
        DialogActivity dialogActivity = this.activity;
        RequestCommand requestCommand = dialogActivity.getRequestCommand();
        // Without a request command no result is sent, but the flag, the handler call and the log
        // still happen.
        if (requestCommand != null) {
            String str = dialogActivity.getDataModel().mediaAppId;
            // A missing media app id is sent as an empty string rather than null.
            if (str == null) {
                str = "";
            }
            requestCommand.onRemoteResult("", result, str);
        }
        // The log message has no format arguments, so an empty array is passed.
        Object[] args = new Object[0];
        LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall InstallDialogActivity-> directDownApp execute",
                Arrays.copyOf(args, args.length));
    }

    @Override
    public void onDismiss(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Mirrors onShow, but calls onCancelClick and reports code 3 instead of 2.
        this.state.value = true;
        this.activity.onCancelClick();
        CallResult result = new CallResult(null, null, null, false);
        DialogActivity $this$onDismiss$iv$iv = this.activity;
        result.setCode(3);
        String json = MoshiUtilsKtKt.toJson(new HmCustomData($this$onDismiss$iv$iv.getDataModel().traceId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), HmCustomData.class);
        result.setData(json);
        DialogActivity dialogActivity = this.activity;
        RequestCommand requestCommand = dialogActivity.getRequestCommand();
        if (requestCommand != null) {
            String str = dialogActivity.getDataModel().mediaAppId;
            if (str == null) {
                str = "";
            }
            requestCommand.onRemoteResult("", result, str);
        }
        Object[] args = new Object[0];
        LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall InstallDialogActivity-> directDownApp cancel",
                Arrays.copyOf(args, args.length));
    }
}
