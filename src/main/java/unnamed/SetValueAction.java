package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Captures a target and value, posting value when invoked. LiveData.setValue must run on the main
 * thread.
 */
public final class SetValueAction extends ArityLambda implements NoArgFunction {
    public final MutableLiveData data;
    public final BaseUiState value;

    public SetValueAction(MutableLiveData mutableLiveData, BaseUiState baseUiState) {
        super(0);
        this.data = mutableLiveData;
        this.value = baseUiState;
    }

    @Override
    public final Object invoke() {
        this.data.setValue(this.value);
        return UnitResult.INSTANCE;
    }
}
