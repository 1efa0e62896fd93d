/*
 * Handles a remote command by splitting its params string into a list and passing that list, with
 * the app context, to HmAppPermissionUtils to start a permission activity. The status returned by
 * that start call becomes a CallResult with code 200 on success or -6 otherwise. The CallResult is
 * returned through the command's onRemoteResult.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.CallResult;
import com.hihonor.hosmananger.aidl.model.RequestCommand;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * AppPermissionCommander
 */
@SuppressLint("QueryPermissionsNeeded")
public final class AppPermissionCommander extends BaseCommander {
    @Override
    public final void executeCmd(String requestPkgName, String appSign, int version, RequestCommand requestCommand) {
        Intrinsics.checkNotNullParameter(requestPkgName, "requestPkgName");
        Intrinsics.checkNotNullParameter(appSign, "appSign");
        Intrinsics.checkNotNullParameter(requestCommand, "requestCommand");
        LogUtils4.Companion.warn("hos_manager_" + RecallUtils.newStringBuilder("AppPermissionCommander: params:")
                                .append(requestCommand.getParams())
                                .toString(),
                new Object[0]);
        String params = requestCommand.getParams();
        // Params are split on the literal "**_**" separator, so "a**_**b" gives ["a", "b"]. A null
        // params string gives an empty list, not a list holding one empty entry.
        List<String> list = params != null ? kotlin.text.StringsKt.split(params, new String[]{"**_**"}, false, 0) : new ArrayList<>();
        CallResult callResult;
        // Only a return of exactly 200 counts as success; any other value is reported as -6.
        if (HmAppPermissionUtils.INSTANCE.startAppPermissionActivity(AppContext.get(), list) == 200) {
            callResult = new CallResult();
            callResult.setCode(200);
        } else {
            callResult = new CallResult();
            callResult.setCode(-6);
        }
        // The reply carries an empty first argument, the CallResult and the requester's package
        // name.
        requestCommand.onRemoteResult("", callResult, requestPkgName);
    }
}
