/*
 * Gives singleton access to one StateData. DefaultStateFactory creates it on the first getState,
 * and reset clears its timing fields in place.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ResettableStateHolder {
    public static final ResettableStateHolder INSTANCE = new ResettableStateHolder();

    /**
     * kotlin's lazy(initializer) is synchronized by default, so first calls that run at the same
     * time still share one StateData.
     */
    public static final Lazy stateDelegate = LazyKt.lazy(DefaultStateFactory.INSTANCE);

    public final StateData getState() {
        return (StateData) stateDelegate.getValue();
    }

    public final void reset() {
        // The object is changed rather than replaced, so anyone holding it sees the cleared
        // values: the two times become 0 and every text field becomes empty.
        getState().startTime = 0L;
        getState().endTime = 0L;
        getState().startUpType = "";
        getState().attachedBaseContextTime = "";
        getState().appOnCreateTime = "";
        getState().onCreateTime = "";
        getState().onResumeTime = "";
        getState().hosDataTimeCost = "";
        getState().categoryListTimeCost = "";
        getState().categoryPageTimeCost = "";
        getState().localCategoryDataTimeCost = "";
        getState().kingKongReqDataTimeCost = "";
        getState().localKingkongDataTimeCost = "";
    }
}
