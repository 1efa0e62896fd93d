/*
 * Handles the result code of a phone subscription change. Code "1" makes the chosen phone the
 * notification number, refreshes the list adapter and calls q72.V4 with dataServiceControl. Code
 * "437" and every other code show different error toasts. The dialog is dismissed on each path.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.app.Activity
import android.app.AlertDialog
import com.hihonor.servicecenter.feature_express.R
import unnamed.PhoneItem
import unnamed.PhoneListAdapter
import com.hihonor.servicecore.utils.ToastUtils
import unnamed.q72

internal suspend fun updatePhoneSubscriptionCoroutine(
    resultCode: String,
    myPhoneViewModel: MyPhoneViewModel,
    data: MutableList<PhoneItem>,
    position: Int,
    adapter: PhoneListAdapter?,
    dialog: AlertDialog,
    activity: Activity
) {
    when (resultCode) {
        "1" -> {
            // data[position] is indexed only in this branch, so position must be valid here.
            myPhoneViewModel.notificationPhoneNo.value = data[position].phoneNo
            adapter?.setSelectedPhoneNo(data[position].phoneNo)
            // A null adapter skips this refresh, but the view model is still updated.
            adapter?.notifyDataSetChanged()
            q72.V4(myPhoneViewModel.dataServiceControl, false, true, 0, null, 13, null)
            dialog.dismiss()
        }

        "437" -> {
            ToastUtils.showMessage(
                activity,
                activity.getString(
                    R.string.express_toast_verify_unbind_error
                )
            )
            dialog.dismiss()
        }

        else -> {
            ToastUtils.showMessage(
                activity,
                activity.getString(
                    R.string.express_toast_service_error_content
                )
            )
            dialog.dismiss()
        }
    }
}
