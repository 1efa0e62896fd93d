/*
 * Reacts to the third-party account info handed to this one-argument Kotlin function for one
 * server entry. Without info it sets the activity's bind state to 2. Otherwise it starts binding
 * with the server id, open id and auth code.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity;
import com.hihonor.servicecore.account.domain.model.ThirdAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AccountBindCallback extends Lambda implements Function1 {
    public final AccountBindEmptyActivity activity;
    public final ServerBean bean;

    public AccountBindCallback(AccountBindEmptyActivity accountBindEmptyActivity, ServerBean serverBean) {
        // super(1) declares the arity of this one-argument Kotlin lambda.
        super(1);
        this.activity = accountBindEmptyActivity;
        this.bean = serverBean;
    }

    @Override
    public final Object invoke(Object obj) {
        ThirdAccountInfo thirdAccountInfo = (ThirdAccountInfo) obj;
        // A null result skips binding entirely; the view model alone gives meaning to state 2.
        if (thirdAccountInfo == null) {
            this.activity.getBindViewModel().setBindState(2);
        } else {
            this.activity.getBindViewModel().bindThirdAccount(this.bean.getServerId(), thirdAccountInfo.getOpenId(), thirdAccountInfo.getAuthCode(), this.activity);
        }
        return Unit.INSTANCE;
    }
}
