/*
 * Handles the Boolean returned by the revoke request sent from deleteAmsInfo; false does nothing.
 * On true, it writes 2 to the system setting "servicecenter.policy.status" and logs the exception
 * if that write is refused. It then sets both statuses false, so the next getNeedSignVersion call
 * takes its needRequest path.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import android.provider.Settings
import com.hihonor.servicecore.utils.LogUtils
import unnamed.SpUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext as globalContext

object SignStatusResetCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        LogUtils.d("PrivacySignWithoutLoginManager value:%s", p1)
        if (p1) {
            try {
                Settings.System.putInt(globalContext.contentResolver, "servicecenter.policy.status", 2)
            } catch (exception: Exception) {
                LogUtils.i("recordInSettingProvider: %S", exception.message)
            }
            val spTag = "tms_status_sp"
            val statusMap = hashMapOf<String, Any>()
            statusMap.put("tms_not_login_common_status", false)
            statusMap.put("tms_not_login_recommend_status", false)
            SpUtils.putAll(spTag, statusMap)
        }
    }
}
