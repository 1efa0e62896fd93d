package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.dispatch.rule.PrivacyDispatchRule
import com.hihonor.servicecore.utils.Logger

/**
 * One-shot observer of the agreement page's result event for [PrivacyDispatchRule]: only
 * "AGREEMENT_CONFIRM" passes the check; any other result fails it. It then removes itself (via
 * abort) so later events report nothing. [source] tells which rule instance registered it
 * (1: the launcher dispatch).
 */
internal class ProtocolObserver(private val rule: PrivacyDispatchRule, private val source: Int) : Observer<String> {
    override fun onChanged(value: String) {
        Logger.d("PrivacyDispatchRule", "protocol observe: $value, source $source")
        val callBack = rule.mRuleCallBack
        rule.abort()
        callBack?.onCheckRuleFinished(value == "AGREEMENT_CONFIRM")
    }
}
