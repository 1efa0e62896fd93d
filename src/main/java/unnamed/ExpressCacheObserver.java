/*
 * Watches the data source's card LiveData for a CheckExpressCacheRule and turns the end of loading
 * into one finished signal. Each emission is logged with the loading flag, and a negative count
 * triggers the network-error toast check. Once loading is false, the observer detaches itself,
 * reports true to the rule's callback and clears that callback.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck;
import com.hihonor.express.presentation.dispatch.rule.CheckExpressCacheRule;
import com.hihonor.express.utils.AndroidUtil;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;

public final class ExpressCacheObserver implements Observer {
    public final CheckExpressCacheRule checkRule;

    public ExpressCacheObserver(CheckExpressCacheRule checkExpressCacheRule) {
        this.checkRule = checkExpressCacheRule;
    }

    @Override
    public final void onChanged(Object obj) {
        CheckExpressCacheRule checkRule = this.checkRule;
        PagedData pagedData = (PagedData) obj;
        // The loading state is read once, so the log line and the detach decision below use the
        // same value.
        boolean e = checkRule.getDataSource().isLoading();
        Object[] objArr = {pagedData};
        LogUtils.Companion.d("log_express->" + ("expressInfo observe isLoading:" + e + ", observe:%s"), Arrays.copyOf(objArr, 1));
        if (pagedData.getCount() < 0) {
            AndroidUtil.INSTANCE.showNetErrToastOrNot();
        }
        // While loading is still true, the observer stays attached and waits for a later emission.
        if (!e) {
            LiveData g = checkRule.getDataSource().getCardLiveData();
            if (g != null) {
                g.removeObserver(this);
            }
            RuleCheckCallBck ruleCheckCallBck = checkRule.getCallBack();
            if (ruleCheckCallBck != null) {
                ruleCheckCallBck.onCheckRuleFinished(true);
            }
            // The callback is cleared after the call, so it is reported to at most once.
            checkRule.setCallBack(null);
        }
    }
}
