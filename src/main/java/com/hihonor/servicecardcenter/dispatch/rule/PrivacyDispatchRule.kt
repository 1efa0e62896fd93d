/*
 * A dispatch rule that passes when the agreement status check succeeds and otherwise opens an
 * agreement page and waits. On failure it stores the intent and callback, attaches
 * protocolObserver to the AGREEMENT_ACTIVITY_EVENT bus, and jumps through IPrivacyJump to either a
 * dialog or a full page. abort detaches the observer and clears both fields. checkRule calls abort
 * first, so a repeated check starts from an empty state.
 */
package com.hihonor.servicecardcenter.dispatch.rule

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import unnamed.HonorWidgetUtils as AgreementUtils
import unnamed.AppContext
import org.kodein.di.Instance
import org.kodein.di.DIAware
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump as PrivacyJump
import unnamed.ProtocolObserver
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * 协议检测
 */
internal class PrivacyDispatchRule : IDispatchRule, DIAware {
    var mIntent: Intent? = null
    var mRuleCallBack: RuleCheckCallBck? = null
    override val di by lazy {
        (AppContext.getContext() as DIAware).di
    }
    /**
     * Required binding: resolution throws if no IPrivacyJump is bound.
     */
    private val privacyJump: PrivacyJump by Instance(
        typeToken(PrivacyJumpType().superType) as TypeToken<PrivacyJump>,
        null
    )
    /**
     * ProtocolObserver receives this rule; lazy keeps one instance so removeObserver in abort
     * matches it.
     */
    val protocolObserver: Observer<String> by lazy {
        ProtocolObserver(this, 1)
    }

    override fun ruleAlias(): String = "privacyDispatchRule"

    /**
     * Null means this rule waits on no other rule.
     */
    override fun dependencies(): List<String>? = null

    override fun checkRule(activity: Activity?, mIntent: Intent?, ruleCallBack: RuleCheckCallBck) {
        abort()
        val checkStatus = AgreementUtils.checkAgreementStatus()
        Logger.d(TAG, "checkRule privacy status is $checkStatus")
        if (checkStatus) {
            ruleCallBack.onCheckRuleFinished(true)
        } else {
            // Qualified because the parameter named mIntent shadows the field.
            this@PrivacyDispatchRule.mIntent = mIntent
            mRuleCallBack = ruleCallBack
            LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).observeForever(protocolObserver)
            // Policy-status deep links get the dialog form, all other intents the full agreement
            // page.
            if (isQueryPolicyStatus(mIntent)) {
                privacyJump.privacyJumpByName("AgreementDialogActivity", AppContext.getContext(), mIntent)
            } else {
                privacyJump.privacyJumpByName("AgreementActivity", AppContext.getContext(), mIntent)
            }
        }
    }

    private fun isQueryPolicyStatus(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        val scheme = intent.data?.scheme
        val path = intent.data?.path
        return "servicecardcenter" == scheme && "/policyStatus" == path
    }

    override fun abort(activity: Activity?) {
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).removeObserver(protocolObserver)
        mRuleCallBack = null
        mIntent = null
    }

    companion object {
        private const val TAG = "PrivacyDispatchRule"
    }
}
