/*
 * Saved state for the suspending CardShelfFloorAdapter.refreshData. Its fields keep the adapter, a
 * flag, the resumed result and the resume label between entries into that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter", f = "CardShelfFloorAdapter.kt", l = {408}, m = "refreshDataChanged")
public final class CardShelfRefreshContinuation extends ContinuationImpl {
    public final CardShelfFloorAdapter adapter;
    public CardShelfFloorAdapter owner;
    public boolean flag;
    public Object object;
    public int label;

    public CardShelfRefreshContinuation(CardShelfFloorAdapter adapter, Continuation<? super CardShelfRefreshContinuation> continuation) {
        super((Continuation) continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so that refreshData can read the value the suspended call resumed with.
        this.object = result;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // Re-enters refreshData with this same object, so it carries on from the saved label; null
        // stands in the second argument's place.
        return CardShelfFloorAdapter.refreshData(adapter, null, this);
    }
}
