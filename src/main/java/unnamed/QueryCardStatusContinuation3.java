/*
 * Continuation for CardShelfFloorAdapter.queryCardStatus, holding the resumed result and a label
 * word between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter", f = "CardShelfFloorAdapter.kt", l = 2215, m = "queryCardStatus")
public final class QueryCardStatusContinuation3 extends BaseContinuation {
    public Object result;
    public int labelBits;
    public final CardShelfFloorAdapter owner;

    public QueryCardStatusContinuation3(CardShelfFloorAdapter cardShelfFloorAdapter, Continuation<? super QueryCardStatusContinuation3> continuation) {
        super((Continuation) continuation);
        this.owner = cardShelfFloorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before calling queryCardStatus with this continuation lets that
        // call tell a resumption from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return CardShelfFloorAdapter.queryCardStatus(this.owner, null, this);
    }
}
