/*
 * Reacts to a privacy protocol status change for a PrivacyDispatchRule. It logs the status and
 * tells the rule's callback whether the status equals "AGREEMENT_CONFIRM". It then calls
 * removeProtocolObserver and sets the callback to null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck;
import com.hihonor.express.presentation.dispatch.rule.PrivacyDispatchRule;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyProtocolObserver implements Observer<String> {
    public final PrivacyDispatchRule rule;

    public PrivacyProtocolObserver(PrivacyDispatchRule privacyDispatchRule) {
        this.rule = privacyDispatchRule;
    }

    @Override
    public final void onChanged(String o) {
        PrivacyDispatchRule dispatchRule = this.rule;
        String status = o;
        Intrinsics.checkNotNullParameter(dispatchRule, "this$0");
        StringBuilder builder = new StringBuilder();
        builder.append("PrivacyDispatchRule protocol observe:");
        builder.append(status);
        String message = builder.toString();
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(new Object[0], 0));
        // Only the exact string "AGREEMENT_CONFIRM" counts as agreement; any other status,
        // including null, reports false.
        if (Intrinsics.areEqual(status, "AGREEMENT_CONFIRM")) {
            RuleCheckCallBck callBack = dispatchRule.getCallBack();
            if (callBack != null) {
                callBack.onCheckRuleFinished(true);
            }
        } else {
            RuleCheckCallBck callBack = dispatchRule.getCallBack();
            if (callBack != null) {
                callBack.onCheckRuleFinished(false);
            }
        }

        // Runs after either branch, including when no callback was set.
        dispatchRule.removeProtocolObserver();
        dispatchRule.setCallBack(null);
    }
}
