/*
 * A zero-argument Kotlin function that, when invoked, stores the captured BaseUiState in the
 * captured MutableLiveData and returns Unit. Because it uses setValue, it has to be invoked on the
 * main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLiveDataValueAction4 extends Lambda implements Function0 {

    public final MutableLiveData liveData;

    public final BaseUiState state;

    public SetLiveDataValueAction4(MutableLiveData liveData, BaseUiState state) {
        super(0);
        this.liveData = liveData;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.liveData.setValue(this.state);
        return Unit.INSTANCE;
    }

}
