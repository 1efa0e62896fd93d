/*
 * Passes one account-login result string from the event bus to the dispatch rule's pending
 * rule-check callback. onChanged removes the rule's account observer first. It then reports true
 * only for the exact string "Login Succeed" and false for anything else, including null. If the
 * rule has no pending callback, nothing is reported.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck;
import com.hihonor.servicecardcenter.dispatch.rule.HonorSDKDispatchRule;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLoginObserver implements Observer<String> {
    public final HonorSDKDispatchRule rule;

    public AccountLoginObserver(HonorSDKDispatchRule honorSDKDispatchRule) {
        this.rule = honorSDKDispatchRule;
    }

    @Override
    public final void onChanged(String obj) {
        HonorSDKDispatchRule rule = this.rule;
        String result = obj;
        // One-shot: stop listening once the account bridge reports a result
        LiveEventBus.INSTANCE.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String.class).removeObserver(rule.getAccountObserver());
        RuleCheckCallBck callBck;
        if (Intrinsics.areEqual(result, "Login Succeed")) {
            callBck = rule.ruleCheckCallBck;
            if (callBck != null) {
                callBck.onCheckRuleFinished(true);
            }
        } else {
            callBck = rule.ruleCheckCallBck;
            if (callBck != null) {
                callBck.onCheckRuleFinished(false);
            }
        }
        // Clearing the callback after reporting means a later event finds null, so each pending
        // check is answered at most once.
        rule.ruleCheckCallBck = null;
    }
}
