/*
 * Zero-argument Kotlin lambda that publishes a stored BaseUiState to a stored MutableLiveData when
 * invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLiveDataValueAction2 extends Lambda implements Function0 {
    public final MutableLiveData liveData;
    public final BaseUiState value;

    public SetLiveDataValueAction2(MutableLiveData liveData, BaseUiState value) {
        super(0);
        this.liveData = liveData;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // LiveData.setValue must run on the main thread, so this lambda has to be invoked there.
        this.liveData.setValue(this.value);
        return Unit.INSTANCE;
    }
}
