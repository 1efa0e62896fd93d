/*
 * Continuation object for a suspending card-filter call of CardShelfFilterUseCase, keeping the
 * resumed result, a state word and a card list between suspensions.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase", f = "CardShelfFilterUseCase.kt", l = 107, m = "filterCardData")
public final class FilterCardDataContinuation extends ContinuationImpl {
    public ArrayList cards;
    public Object result;
    public int stateBits;
    public final CardShelfFilterUseCase useCase;

    public FilterCardDataContinuation(CardShelfFilterUseCase cardShelfFilterUseCase, Continuation<? super FilterCardDataContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = cardShelfFilterUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits before re-entering filterShelfCards with this
        // continuation and null arguments, which lets that call tell a resumption from a first
        // call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.useCase.filterShelfCards(null, null, null, this);
    }
}
