/*
 * Zero-argument function that writes the stored UI state into the stored MutableLiveData with
 * setValue and returns Unit.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetValueAction extends Lambda implements Function0 {
    public final MutableLiveData data;
    public final BaseUiState value;

    public SetValueAction(MutableLiveData mutableLiveData, BaseUiState baseUiState) {
        super(0);
        this.data = mutableLiveData;
        this.value = baseUiState;
    }

    @Override
    public final Object invoke() {
        // LiveData.setValue must be called on the main thread, so invoke has to run there.
        this.data.setValue(this.value);
        return Unit.INSTANCE;
    }
}
