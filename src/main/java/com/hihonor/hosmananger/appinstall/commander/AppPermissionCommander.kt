/*
 * Handles a remote request by splitting its params into a permission list and asking
 * HmAppPermissionUtils to start the permission activity with it. It then replies through
 * onRemoteResult with a CallResult whose code reflects that call's return value.
 */
package com.hihonor.hosmananger.appinstall.commander

import android.annotation.SuppressLint
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.utils.LogUtils
import unnamed.HmAppPermissionUtils
import unnamed.AppContext as ContextProvider

@SuppressLint("QueryPermissionsNeeded")
class AppPermissionCommander : BaseCommander() {

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        index: Int,
        requestCommand: RequestCommand
    ) {
        val logTag = "AppPermissionCommander: "
        val sb = StringBuilder()
        sb.append(logTag).append("params:").append(requestCommand.params)
        LogUtils.i("hos_manager_$sb")

        val result: CallResult
        // Params joined by "**_**" become separate entries, e.g. "a**_**b" gives [a, b]; null
        // params give an empty list, while an empty string gives one empty entry.
        val permissionList = requestCommand.params?.split("**_**") ?: ArrayList<String>()
        val isSucc = HmAppPermissionUtils.startAppPermissionActivity(ContextProvider.getContext(), permissionList)
        result = CallResult()
        // Only a return of 200 is passed on as 200; every other value is reported as -6.
        result.code = if (isSucc == 200) 200 else -6
        requestCommand.onRemoteResult("", result, requestPkgName)

    }
}
