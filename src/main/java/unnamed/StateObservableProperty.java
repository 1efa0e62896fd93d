/*
 * A delegate that stores a BaseViewModel's state and, after every assignment, writes the new value
 * into that view model's _state LiveData.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StateObservableProperty extends ObservableProperty {
    public final BaseViewModel viewModel;

    public StateObservableProperty(Object storedValue, BaseViewModel viewModel) {
        super(storedValue);
        this.viewModel = viewModel;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        UiState uiState = (UiState) obj2;
        UiState oldState = (UiState) obj;
        // The value is published before the equality check, so assigning an equal state still
        // notifies observers again.
        this.viewModel._state.setValue(uiState);
        if (!Intrinsics.areEqual(uiState, oldState)) {
            Objects.requireNonNull(this.viewModel);
        }
    }
}
