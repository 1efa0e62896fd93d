/*
 * Gates a dispatch on the privacy agreement. If querySignStatus is true, the check passes at once.
 * Otherwise the callback is stored, protocolObserver listens on a product-dependent event key, and
 * AgreementActivity in com.hihonor.servicecenter is started, leaving the check pending. abort,
 * which checkRule also calls first, removes the observer and drops the callback. The alias is the
 * one HonorSDKDispatchRule lists as its dependency.
 */
package com.hihonor.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.AppContext
import unnamed.PrivacyProtocolObserver

class PrivacyDispatchRule : IDispatchRule {

    /**
     * Created once, lazily, so removeObserver gets the same instance that observeForever
     * registered.
     */
    val protocolObserver: Observer<String> by lazy {
        PrivacyProtocolObserver(this)
    }

    /**
     * Set only while an agreement is pending, and null after abort.
     */
    var callBack: RuleCheckCallBck? = null

    override fun checkRule(activity: Activity?, intent: Intent?, callBack: RuleCheckCallBck) {
        // Clears any observer and callback left over from an earlier check.
        abort(null)
        val status = AndroidUtil.querySignStatus()
        LogUtils.d("log_express->checkRule privacy status is $status")
        if (status) {
            callBack.onCheckRuleFinished(true)
            return
        }
        val agreementActivity = Intent()
        this.callBack = callBack
        val eventBusKey =
            if (AndroidUtil.isHiboardProduct()) "EXPRESS_AGREEMENT_ACTIVITY_EVENT" else "AGREEMENT_ACTIVITY_EVENT"
        LiveEventBus.get(eventBusKey, String::class.java).observeForever(protocolObserver)
        agreementActivity.setClassName(
            AppContext.getGlobalContext(),
            "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementActivity"
        )
        // Pins the explicit class name to that package.
        agreementActivity.setPackage("com.hihonor.servicecenter")

        activity?.let {
            activity.startActivitySafely(agreementActivity)
        } ?: run {
            // Starting from the application context needs NEW_TASK.
            agreementActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getGlobalContext().startActivitySafely(agreementActivity)
        }
    }

    /**
     * The activity argument is ignored.
     */
    override fun abort(activity: Activity?) {
        removeProtocolObserver()
        callBack = null
    }

    fun removeProtocolObserver() {
        val eventBusKey =
            if (AndroidUtil.isHiboardProduct()) "EXPRESS_AGREEMENT_ACTIVITY_EVENT" else "AGREEMENT_ACTIVITY_EVENT"
        LiveEventBus.get(eventBusKey, String::class.java).removeObserver(protocolObserver)

    }

    override fun dependencies(): List<String>? {
        return null
    }

    override fun ruleAlias(): String {
        return "privacyDispatchRule"
    }
}
