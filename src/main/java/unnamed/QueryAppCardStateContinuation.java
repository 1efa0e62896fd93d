/*
 * Continuation state for a suspended call to ServiceCardViewModel.h, holding the view model, the
 * latest result, a state label and a forceRefresh flag. When the awaited work resumes it,
 * invokeSuspend records the result and calls h again with this object so the call can continue.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel", f = "ServiceCardViewModel.kt", l = {1287}, m = "queryAppCardState")
public final class QueryAppCardStateContinuation extends ContinuationImpl {
    public boolean forceRefresh;
    public Object result;
    public final ServiceCardViewModel viewModel;
    public int stateLabel;

    public QueryAppCardStateContinuation(ServiceCardViewModel serviceCardViewModel, Continuation<? super QueryAppCardStateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = serviceCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so that it is already on the continuation during
        // the resumed call.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.stateLabel |= Integer.MIN_VALUE;
        return ServiceCardViewModel.h(this.viewModel, null, false, this);
    }
}
