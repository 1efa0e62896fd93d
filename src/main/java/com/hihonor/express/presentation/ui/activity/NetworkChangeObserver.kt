/*
 * Watches network state for the activity. isContentChange reports a change whenever the new value
 * differs from curData, including changes to or from null. On true, onContentChange unregisters
 * this observer and asks the view model to reload the cloud phone list.
 */
package com.hihonor.express.presentation.ui.activity

import com.hihonor.express.presentation.utils.ContentChangeObserver
import com.hihonor.servicecore.utils.LogUtils
import unnamed.NetworkStateManager2

class NetworkChangeObserver(private val activity: MyPhoneActivity): ContentChangeObserver<Boolean?>() {
    override fun isContentChange(newData: Boolean?): Boolean {
        val isContentChange = this.curData != newData
        LogUtils.d("log_express->ContentChangeObserver->isContentChange->network:%s", isContentChange)
        return isContentChange
    }

    override fun onContentChange(newData: Boolean?) {
        LogUtils.i("log_express->ContentChangeObserver->onContentChange->network:%s", newData)
        if (newData == true) {
            NetworkStateManager2.removeNetworkObserver(this)
            activity.baseViewModel.getCloudPhoneList()
        }
    }
}
