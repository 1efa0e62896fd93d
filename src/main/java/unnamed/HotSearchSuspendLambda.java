/*
 * Coroutine body for a hot-search step of SearchDefaultViewModel. When the notice state's status
 * is 1 or 2, it dispatches the content-empty error intent; otherwise it does nothing. create makes
 * a fresh copy bound to the same view model each time the coroutine is started, and invoke runs
 * that copy's body straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchDefaultViewModel$getHotSearchData$4", f = "SearchDefaultViewModel.kt", l = {}, m = "invokeSuspend")
public final class HotSearchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDefaultViewModel viewModel;

    public HotSearchSuspendLambda(SearchDefaultViewModel searchDefaultViewModel, Continuation<? super HotSearchSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchDefaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows first if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        Integer value = this.viewModel.getNoticeState().getStatus().getValue();
        // A null status, meaning no value has been posted yet, triggers nothing.
        if ((value != null && value.intValue() == 1) || (value != null && value.intValue() == 2)) {
            this.viewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.ContentEmpty.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HotSearchSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HotSearchSuspendLambda lambda = (HotSearchSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly instead of a suspension marker.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
