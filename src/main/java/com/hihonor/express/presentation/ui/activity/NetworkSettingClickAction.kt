/*
 * Opens the network settings dialog for the owning activity when a card item is clicked at a
 * non-negative position; negative positions do nothing.
 */
package com.hihonor.express.presentation.ui.activity

import android.view.View
import com.hihonor.express.utils.AndroidUtil
import unnamed.OnCardItemClickListener

class NetworkSettingClickAction constructor(val activity: QuickBindPhoneActivity) :
    OnCardItemClickListener {

    override fun onClick(view: View, position: Int, buttonId: Int) {
        if (position >= 0) {
            AndroidUtil.networkSettingDialog(activity)
        }
    }
}
