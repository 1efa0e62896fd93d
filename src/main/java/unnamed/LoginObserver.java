/*
 * One-shot observer for the account bridge event. The first value it receives removes it from the
 * bus. That value is compared with the exact string "Login Succeed" and reported to the dispatch
 * rule's callback: true on a match, false for anything else, null included.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck;
import com.hihonor.express.presentation.dispatch.rule.HonorSDKDispatchRule;
import com.hihonor.express.utils.AndroidUtil;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import kotlin.jvm.internal.Intrinsics;

public final class LoginObserver implements Observer {
    public final HonorSDKDispatchRule rule;

    public LoginObserver(HonorSDKDispatchRule rule) {
        this.rule = rule;
    }

    @Override
    public final void onChanged(Object obj) {
        HonorSDKDispatchRule this$0 = this.rule;
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveEventBus.INSTANCE.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String.class)
                .removeObserver(this);
        if (Intrinsics.areEqual(it, "Login Succeed")) {
            boolean loginSuccess = true;
            // The shared account state is marked as logged in, with init state 1, only on that
            // product type.
            if (AndroidUtil.INSTANCE.isHiboardProduct()) {
                AccountTypeManager.loggedIn = true;
                AccountTypeManager.initState = 1;
            }
            RuleCheckCallBck CallBck = this$0.getCallBack();
            if (CallBck != null) {
                CallBck.onCheckRuleFinished(loginSuccess);
            }
        } else {
            RuleCheckCallBck CallBck2 = this$0.getCallBack();
            if (CallBck2 != null) {
                CallBck2.onCheckRuleFinished(false);
            }
        }
        // The callback is cleared after either outcome, once the result has been delivered.
        this$0.setCallBack(null);
    }
}
