package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ResettableStateHolder {
    public static final ResettableStateHolder INSTANCE = new ResettableStateHolder();

    public static final Lazy stateDelegate = LazyKt.lazy(DefaultStateFactory.INSTANCE);

    public final StateData getState() {
        return (StateData) stateDelegate.getValue();
    }

    public final void reset() {
        getState().startTime = 0L;
        getState().endTime = 0L;
        getState().name = "";
        getState().title = "";
        getState().subtitle = "";
        getState().content = "";
        getState().path = "";
        getState().url = "";
        getState().icon = "";
        getState().extra = "";
        getState().tag = "";
        getState().type = "";
    }
}
