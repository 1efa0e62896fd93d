/*
 * Reacts to network availability changes for AccountBindEmptyActivity. It acts only when the
 * network is available and the view model's state is 2. With a server id it retries loading bind
 * info, and with no server id it opens the account bind page.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkChangeObserver2 extends Lambda implements Function1 {
    public final AccountBindEmptyActivity activity;

    public NetworkChangeObserver2(AccountBindEmptyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        boolean bool = (Boolean) obj;
        AccountBindEmptyActivity activity = this.activity;
        LogUtils.Companion.d("observeNetworkChange it : " + bool + " , state : " + ((ServiceViewModel) activity.getViewModel()).stateHolder.state);
        if (bool) {
            Integer value = ((ServiceViewModel) activity.getViewModel()).stateHolder.state.getValue();
            // A null state or any value other than 2 leaves the screen as it is.
            if (value != null && value.intValue() == 2) {
                AccountBindEmptyActivity activity2 = this.activity;
                String serverId = activity2.serverId;
                if (serverId != null) {
                    ((ServiceViewModel) activity2.getViewModel()).sendAction(ServiceViewModel.ViewAction.Loading.INSTANCE);
                    // The view model gets a Loading action before the bind info request for this
                    // one server id is made.
                    activity2.getBindViewModel().loadBindInfo(pfa.j(new String[]{serverId}));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                // result is null only when serverId was null, so the bind page opens in place of a
                // reload.
                if (result == null) {
                    this.activity.openAccountBindPage();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
