/*
 * Holds a deferred action that, when invoked, writes a fixed FastAppRankUiState into the given
 * MutableLiveData. MutableLiveData.setValue must run on the main thread, so the action must be
 * invoked there.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFastAppRankUiStateAction extends Lambda implements Function0 {
    public final MutableLiveData<FastAppRankUiState> liveData;
    public final FastAppRankUiState value;

    public SetFastAppRankUiStateAction(MutableLiveData<FastAppRankUiState> mutableLiveData, FastAppRankUiState fastAppRankUiState) {
        super(0);
        this.liveData = mutableLiveData;
        this.value = fastAppRankUiState;
    }

    public final Object invoke() {
        this.liveData.setValue(this.value);
        return Unit.INSTANCE;
    }
}
