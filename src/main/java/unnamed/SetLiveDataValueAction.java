/*
 * A deferred action that publishes one fixed rank-services UI state to a MutableLiveData when
 * invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLiveDataValueAction extends Lambda implements Function0 {
    public final MutableLiveData<RankServicesUiState> liveData;
    public final RankServicesUiState state;

    public SetLiveDataValueAction(MutableLiveData<RankServicesUiState> mutableLiveData, RankServicesUiState rankServicesUiState) {
        super(0);
        this.liveData = mutableLiveData;
        this.state = rankServicesUiState;
    }

    @Override
    public final Object invoke() {
        // LiveData.setValue must run on the main thread, so this action must be invoked there.
        this.liveData.setValue(this.state);
        return Unit.INSTANCE;
    }
}
