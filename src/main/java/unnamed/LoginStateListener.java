/*
 * Reloads the server list after a true flag, but only while the view model's uiState count
 * LiveData holds 2.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginStateListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AccountBindManager manager;

    public LoginStateListener(AccountBindManager accountBindManager) {
        super(1);
        this.manager = accountBindManager;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // Unboxing throws NullPointerException if the callback is invoked with null.
        boolean booleanValue = obj.booleanValue();
        ServerListViewModel viewModel = this.manager.getViewModel();
        // Any null along the view model, uiState, LiveData or value chain leaves this false, so no
        // reload happens; values such as 1 or 3 also skip.
        boolean inStateTwo = false;
        if (viewModel != null) {
            HomeViewModel bindState = viewModel.uiState;
            if (bindState != null) {
                LiveData liveData = bindState.countLiveData;
                if (liveData != null) {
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
