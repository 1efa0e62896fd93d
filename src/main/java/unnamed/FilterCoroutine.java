/*
 * Suspend lambda that UniformModelFilter.filter runs on its dispatcher. It holds a list of models,
 * the filter instance and an optional predicate, and returns a new list of the models that pass
 * both matchesModel and, if one is given, the predicate. create copies these captured values into
 * a fresh instance bound to the new continuation. invoke builds such an instance and runs
 * invokeSuspend at once. invokeSuspend does all of the filtering without suspending.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.uniteshelf.domain.UniformModelFilterUseCase$filter$4", f = "UniformModelFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class FilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<UniformModel, Boolean> $predicate;
    public final List<UniformModel> $list;
    public final UniformModelFilter this$0;

    public FilterCoroutine(
            List<UniformModel> list,
            UniformModelFilter receiver,
            Function1<? super UniformModel, Boolean> predicate,
            Continuation<? super FilterCoroutine> continuation
    ) {
        // Arity 2 matches the (scope, continuation) call shape of Function2 that withContext uses.
        super(2, (Continuation) continuation);
        this.$list = list;
        this.this$0 = receiver;
        this.$predicate = (Function1<UniformModel, Boolean>) predicate;
    }

    @Override
    public final Continuation<Unit> create(Object model, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FilterCoroutine(this.$list, this.this$0, this.$predicate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object model, Object str) {
        return ((FilterCoroutine) (Object) create((CoroutineScope) model, (Continuation) str)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable<UniformModel> $this$filter$iv = this.$list;
        // A null list gives the shared EmptyList instead of a new empty ArrayList.
        if ($this$filter$iv != null) {
            UniformModelFilter receiver = this.this$0;
            Function1<UniformModel, Boolean> function1 = this.$predicate;

            Collection<Object> result$iv = (List) new ArrayList();

            for (Object element$iv : $this$filter$iv) {
                UniformModel it = (UniformModel) element$iv;
                // matchesModel runs first, so a model it rejects never reaches the predicate, and
                // a null predicate counts as passing. For example, a card model rejected by the
                // registry is dropped even if the predicate would accept it. Kept models stay in
                // their input order.
                boolean isInclude = UniformModelFilter.matchesModel(receiver, it) && (function1 != null ? function1.invoke(it).booleanValue() : true);
                if (isInclude) {
                    result$iv.add(element$iv);
                }
            }
            return result$iv;
        }
        return EmptyList.INSTANCE;
    }
}
