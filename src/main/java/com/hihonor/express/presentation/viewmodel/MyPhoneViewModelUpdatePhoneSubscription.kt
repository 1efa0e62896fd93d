package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.app.AlertDialog
import com.hihonor.express.presentation.model.PhoneInfo
import com.hihonor.express.presentation.ui.adapter.DialogBindPhoneAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the phone subscription and shows the result on the main thread.
 *
 * @param model owning view model
 * @param phoneList bound phones
 * @param position index of the phone to update
 * @param adapter adapter of the bind phone dialog
 * @param alertDialog bind phone dialog
 * @param activity host activity
 */
suspend fun updatePhoneSubscriptionAndShow(
    model: MyPhoneViewModel,
    phoneList: List<PhoneInfo>,
    position: Int,
    adapter: DialogBindPhoneAdapter,
    alertDialog: AlertDialog,
    activity: Activity
) {
    // Stays empty when updatePhoneSubscription returns null, so the dialog is still updated with
    // an empty suffix.
    var bindPhoneNumberSuffix = ""
    // Throws if position is outside phoneList.
    val phone = phoneList[position]
    model.phoneControl.updatePhoneSubscription(phone.phoneNumber)?.run {
        // keep only the last three characters of longer results
        bindPhoneNumberSuffix = if (length > 3) {
            // For example, "abcdef" becomes "def"; results of three characters or fewer are kept
            // whole.
            substring(length - 3, length)
        } else {
            this
        }
    }
    // The subscription call runs on the caller's dispatcher; only the dialog update switches to
    // Main.
    withContext(Dispatchers.Main) {
        model.updatePhoneSubscriptionResult(
            bindPhoneNumberSuffix,
            phoneList,
            position,
            adapter,
            alertDialog,
            activity
        )
    }
}
