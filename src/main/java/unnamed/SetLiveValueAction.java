/*
 * Deferred action that sets a fixed UI state on a MutableLiveData when it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLiveValueAction extends Lambda implements Function0 {
    public final MutableLiveData liveData;
    public final BaseUiState value;

    public SetLiveValueAction(MutableLiveData mutableLiveData, BaseUiState uiState) {
        super(0);
        this.liveData = mutableLiveData;
        this.value = uiState;
    }

    @Override
    public final Object invoke() {
        // setValue must run on the main thread and notifies active observers at once. Invoking
        // this from a background thread throws.
        this.liveData.setValue(this.value);
        return Unit.INSTANCE;
    }
}
