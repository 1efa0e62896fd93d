/*
 * Zero-argument function that pushes one stored BaseUiState into a MutableLiveData when invoked
 * and returns Unit.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataSetter extends Lambda implements Function0 {
    public final MutableLiveData liveData;
    public final BaseUiState value;

    @Override // unnamed.Function0
    public final Object invoke() {
        // MutableLiveData.setValue must run on the main thread, so invoke() carries the same
        // requirement.
        this.liveData.setValue(this.value);
        return Unit.INSTANCE;
    }

    public LiveDataSetter(MutableLiveData mutableLiveData, BaseUiState baseUiState) {
        super(0);
        this.liveData = mutableLiveData;
        this.value = baseUiState;
    }
}
