/*
 * Suspend lambda that keeps the UniformModel entries passing both the use case's card filter and a
 * caller-supplied predicate, returning them as a new list. UniformModelFilterUseCase starts it
 * through withContext on its dispatcher. create copies the captured list, use case and predicate
 * into a fresh instance, and invoke runs that instance's body at once. The body never suspends, so
 * the list is returned directly.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.ebook.domain.usecase.UniformModelFilterUseCase$filterOnlyCardServices$3", f = "UniformModelFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class FilterOnlyCardServicesCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // The caller's predicate, called only for models that the card filter has already accepted.
    public final Function1<UniformModel, Boolean> filter;

    public final List<UniformModel> list;

    public final UniformModelFilterUseCase useCase;

    public FilterOnlyCardServicesCoroutine(List<UniformModel> list, UniformModelFilterUseCase uniformModelFilterUseCase,
                                    Function1<? super UniformModel, Boolean> function1,
                                    Continuation<? super FilterOnlyCardServicesCoroutine>
                                            filterOnlyCardServicesCoroutine) {
        super(2, (Continuation) filterOnlyCardServicesCoroutine);
        this.list = list;
        useCase = uniformModelFilterUseCase;
        filter = (Function1<UniformModel, Boolean>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the same captured list, use case and
        // predicate; the receiver argument is ignored.
        return (Continuation<Unit>) (Continuation) new FilterOnlyCardServicesCoroutine(list, useCase, filter,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Creates an instance and runs its body immediately with Unit as the resume value; the
        // scope argument is only cast and passed to create.
        return ((FilterOnlyCardServicesCoroutine) (Object) create((CoroutineScope) object,
                (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here; otherwise the body runs to completion without
        // suspending.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable list = this.list;
        int i = 0;
        UniformModelFilterUseCase uniformModelFilterUseCase = useCase;

        Function1 provider = filter;
        Collection collection = new ArrayList();
        for (Object obj2 : list) {
            UniformModel uniformModel = (UniformModel) obj2;

            // && short-circuits, so the predicate runs only when matchesCardFilter is true; a
            // model rejected by the card filter is dropped without the predicate being called.
            if (UniformModelFilterUseCase.matchesCardFilter(uniformModelFilterUseCase,
                    uniformModel) && ((Boolean) provider.invoke(uniformModel)).booleanValue()) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                // Input order is kept, and an empty input list yields an empty new list.
                collection.add(obj2);
            }
        }
        return (List) collection;
    }
}
