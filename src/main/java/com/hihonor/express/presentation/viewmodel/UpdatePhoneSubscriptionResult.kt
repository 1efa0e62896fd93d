/*
 * Handles the result of a phone subscription request made from the bind-phone dialog. On success
 * it selects the phone and enables express push, and on failure it shows a toast. The dialog is
 * dismissed either way.
 */
package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.app.AlertDialog
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.model.PhoneInfo
import com.hihonor.express.presentation.ui.adapter.DialogBindPhoneAdapter
import com.hihonor.servicecore.utils.ToastUtils

fun MyPhoneViewModel.updatePhoneSubscriptionResult(
    result: String,
    phoneList: List<PhoneInfo>,
    index: Int,
    adapter: DialogBindPhoneAdapter,
    alertDialog: AlertDialog,
    activity: Activity
) {
    // Only "1" counts as success, and then index must be valid for phoneList.
    if (result == "1") {
        notificationPhoneNo.value = phoneList[index].phoneNumber
        adapter.setChoiceItem(phoneList[index].phoneNumber)
        adapter.notifyDataSetChanged()
        dataServiceControl.setExpressPushState(isEnable = true)
    } else {
        // "437" gets its own unbind-error message, and any other result shows the general service
        // error.
        val s: String = if (result == "437") {
            activity.getString(R.string.express_toast_verify_unbind_error)
        } else {
            activity.getString(R.string.express_toast_service_error_content)
        }
        ToastUtils.showMessage(activity, s)
    }
    alertDialog.dismiss()
}
