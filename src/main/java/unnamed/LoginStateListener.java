package unnamed;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a Boolean flag and may reload the manager's service list.
 */
public final class LoginStateListener extends Lambda implements Function1 {
    public final AccountBindManager manager;

    public LoginStateListener(AccountBindManager accountBindManager) {
        super(1);
        this.manager = accountBindManager;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AccountBindViewModel viewModel = this.manager.viewModel;
        // Any null along the view model, bind state holder, live data or value counts as not being
        // in state 2.
        boolean inStateTwo = false;
        if (viewModel != null) {
            BindStateHolder bindState = viewModel.bindState;
            if (bindState != null) {
                LiveData liveData = bindState.liveData;
                if (liveData != null) {
                    // getValue is null before any value is set, which also blocks the reload.
                    Integer value = (Integer) liveData.getValue();
                    if (value != null && value.intValue() == 2) {
                        inStateTwo = true;
                    }
                }
            }
        }
        // Reload only when the bind state is 2 and the incoming flag is set
        if (inStateTwo && booleanValue) {
            this.manager.loadServiceList();
        }
        return Unit.INSTANCE;
    }
}
