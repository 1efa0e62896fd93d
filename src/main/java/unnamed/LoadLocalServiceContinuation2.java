/*
 * A Kotlin suspend lambda that sets the view model's refresh state to RefreshIdle. create makes a
 * fresh instance bound to the same view model, and invoke creates one and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine debug metadata for stack traces. The empty l array means the body has no suspension
 * points.
 */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.viewModel.RecommendCategoryViewModel$loadLocalService$2", f = "RecommendCategoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLocalServiceContinuation2 extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final RecommendCategoryViewModel $viewModel;

    public LoadLocalServiceContinuation2(RecommendCategoryViewModel recommendCategoryViewModel, Continuation<? super LoadLocalServiceContinuation2> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = recommendCategoryViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadLocalServiceContinuation2(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used. The new instance is resumed with Unit.
        return ((LoadLocalServiceContinuation2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.getRefreshStateLive().setValue(RecommendCategoryViewModel.RecommendState.RefreshIdle.INSTANCE);
        return Unit.INSTANCE;
    }
}
