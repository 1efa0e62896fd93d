/*
 * Starts one of the privacy protocol screens, chosen by a string name. privacyJumpByName works on
 * a copy of the caller's intent, or on a new one. It clears the copy's flags and lets
 * setIntentClass map the name to an activity class. It tags the intent with an "intent_flag" extra
 * unless the name is "open_license". It adds FLAG_ACTIVITY_NEW_TASK when the context is not a
 * BaseActivity, then starts the activity.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacySummaryActivity
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementDialogActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.DataSharingActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.LocationPermissionActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PersonalInformationListActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.ExtendActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.OpenLicenseActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PermissionShowActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacySignActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendAgreementActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendDialogActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendPrivacyActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.UserAgreementActivity
import unnamed.AppContext
import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecore.utils.LogUtils

class PrivacyJumpManager : IPrivacyJump {
    /**
     * Sets the target class for each known name. Most names match their class, but
     * "PermissionActivity" opens PermissionShowActivity and "open_license" opens
     * OpenLicenseActivity. An unknown name leaves the component as it was copied from the caller's
     * intent, or unset for a fresh Intent, and startActivity then runs with that.
     */
    private fun setIntentClass(innerIntent: Intent, innerContext: Context, activityName: String) {
        when (activityName) {
            "PermissionActivity" -> {
                innerIntent.setClass(innerContext, PermissionShowActivity::class.java)
            }
            "RecommendPrivacyActivity" -> {
                innerIntent.setClass(innerContext, RecommendPrivacyActivity::class.java)
            }
            "PrivacyChangeActivity" -> {
                innerIntent.setClass(innerContext, PrivacyChangeActivity::class.java)
            }
            "PrivacyActivity" -> {
                innerIntent.setClass(innerContext, PrivacyActivity::class.java)
            }
            "RecommendAgreementActivity" -> {
                innerIntent.setClass(innerContext, RecommendAgreementActivity::class.java)
            }
            "RecommendDialogActivity" -> {
                innerIntent.setClass(innerContext, RecommendDialogActivity::class.java)
            }
            "open_license" -> {
                innerIntent.setClass(innerContext, OpenLicenseActivity::class.java)
            }
            "UserAgreementActivity" -> {
                innerIntent.setClass(innerContext, UserAgreementActivity::class.java)
            }
            "PrivacySignActivity" -> {
                innerIntent.setClass(innerContext, PrivacySignActivity::class.java)
            }
            "PrivacySummaryActivity" -> {
                innerIntent.setClass(innerContext, PrivacySummaryActivity::class.java)
            }
            "AgreementActivity" -> {
                innerIntent.setClass(innerContext, AgreementActivity::class.java)
            }
            "ExtendActivity" -> {
                innerIntent.setClass(innerContext, ExtendActivity::class.java)
            }
            "AgreementDialogActivity" -> {
                innerIntent.setClass(innerContext, AgreementDialogActivity::class.java)
            }
            "DataSharingActivity" -> {
                innerIntent.setClass(innerContext, DataSharingActivity::class.java)
            }
            "LocationPermissionActivity" -> {
                innerIntent.setClass(innerContext, LocationPermissionActivity::class.java)
            }
            "PersonalInformationListActivity" -> {
                innerIntent.setClass(innerContext, PersonalInformationListActivity::class.java)
            }
            else -> {
            }
        }
    }

    override fun privacyJumpByName(activityName: String, context: Context, intent: Intent?) {
        LogUtils.d(activityName)
        val innerContext = context ?: AppContext.getContext()

        // Cloning leaves the caller's intent, its flags and its extras untouched. A null intent,
        // or a clone that is not an Intent, yields an empty Intent.
        val innerIntent = intent?.clone() as? Intent ?: Intent()
        // Flags copied from the caller are dropped, so NEW_TASK below is the only flag this launch
        // can carry.
        innerIntent.flags = 0
        LogUtils.d("activityName : $activityName")
        setIntentClass(innerIntent, innerContext, activityName)
        //开源声明无需添加intent标记
        if (activityName != "open_license") {
            // Every name except "open_license" gets this extra, unknown names included.
            innerIntent.putExtra(
                "intent_flag",
                "intent_on_line_flag"
            )
        }
        // Android needs NEW_TASK to start an activity from a context that is not an Activity. Only
        // BaseActivity contexts skip the flag here, so any other Activity context also gets it.
        if (innerContext !is BaseActivity) {
            innerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        innerContext.startActivity(innerIntent)

    }
}
