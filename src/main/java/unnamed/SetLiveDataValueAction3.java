/*
 * Zero-argument function that stores a fixed UI state into a MutableLiveData each time it is
 * invoked and returns Unit. Because LiveData.setValue must be called on the main thread, invoke
 * has to run there.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLiveDataValueAction3 extends Lambda implements Function0 {
    public final MutableLiveData liveData;
    public final BaseUiState value;

    public SetLiveDataValueAction3(MutableLiveData mutableLiveData, BaseUiState baseUiState) {
        super(0);
        this.liveData = mutableLiveData;
        this.value = baseUiState;
    }

    @Override
    public final Object invoke() {
        this.liveData.setValue(this.value);
        return Unit.INSTANCE;
    }
}
