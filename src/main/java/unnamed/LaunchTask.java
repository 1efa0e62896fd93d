package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the rank-list state computed by MainThreadUtils2.launch into its LiveData; run on the main
 * thread only.
 */
public final class LaunchTask extends Lambda implements Function0 {
    public final MutableLiveData<FastAppRankListUiState> liveData;
    public final FastAppRankListUiState value;

    public LaunchTask(MutableLiveData<FastAppRankListUiState> liveData, FastAppRankListUiState value) {
        super(0);
        this.liveData = liveData;
        this.value = value;
    }

    public final Object invoke() {
        this.liveData.setValue(this.value);
        return Unit.INSTANCE;
    }
}
