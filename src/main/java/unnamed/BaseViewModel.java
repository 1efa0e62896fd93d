/*
 * Holds screen state as a reducer-driven view model: dispatch passes an action to the subclass's
 * reduce, stores the result in a StateObservableProperty, and that delegate's afterChange writes
 * it into the _state LiveData, which state exposes as the same object. Because the LiveData is
 * written only when the delegate is set, it holds no value until the first dispatch, while
 * getState and its two aliases read the delegate directly.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class BaseViewModel<ViewState extends UiState, ViewAction> extends ViewModel {
    public static final KProperty[] stateProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(BaseViewModel.class, "state", "getState()Lcom/hihonor/servicecardcenter/base/presentation/viewmodel/BaseViewState;", 0))};
    public final MutableLiveData<ViewState> _state = new MutableLiveData<>();
    public final MutableLiveData state = _state;
    public final StateObservableProperty stateDelegate;

    public final ViewState getState() {
        return (ViewState) this.stateDelegate.getValue(this, stateProperties[0]);
    }

    /** The current state; Kotlin subclasses read it as currentState or currentState(). */
    public final ViewState getCurrentState() {
        return getState();
    }

    public final ViewState currentState() {
        return getState();
    }

    public abstract ViewState reduce(ViewAction viewaction);

    public BaseViewModel(ViewState viewstate) {
        Intrinsics.checkNotNullParameter(viewstate, "initialState");
        this.stateDelegate = new StateObservableProperty(viewstate, this);
    }

    /**
     * Must run on the main thread, because afterChange calls MutableLiveData.setValue
     * synchronously. A null result from reduce is rejected before assignment, so the previous
     * state stays in place.
     */
    public final void dispatch(ViewAction viewaction) {
        ViewState invoke = reduce(viewaction);
        Intrinsics.checkNotNullParameter(invoke, "<set-?>");
        this.stateDelegate.setValue(this, stateProperties[0], invoke);
    }
}
