/*
 * Coroutine body that returns UniformModelFilterUseCase.matchesCardFilter for the captured use
 * case and model. create copies the captured pair into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend on it with Unit. No suspension
 * point exists, so the result is produced in one step.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.ebook.domain.usecase.UniformModelFilterUseCase$filterOnlyCardService$2", f = "UniformModelFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class FilterOnlyCardServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UniformModelFilterUseCase owner;
    public final UniformModel uniformModel;

    public FilterOnlyCardServiceCoroutine(UniformModelFilterUseCase useCase, UniformModel model, Continuation<? super FilterOnlyCardServiceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = useCase;
        this.uniformModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FilterOnlyCardServiceCoroutine(this.owner, this.uniformModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterOnlyCardServiceCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resumed value is a failure result, so the filter is not run after an
        // error.
        kotlin.ResultKt.throwOnFailure(obj);
        return UniformModelFilterUseCase.matchesCardFilter(this.owner, this.uniformModel);
    }
}
