/*
 * Suspend function body that removes from a source list each entry whose service id also appears
 * in a filter list. create builds a fresh instance with the same two captured lists, and invoke
 * creates one and runs invokeSuspend with Unit. invokeSuspend filters without suspending and
 * returns the result directly.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.fastapp.presentation.viewmodel.FastAppMoreListViewModel$serviceDuplicates$2", f = "FastAppMoreListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ServiceDuplicatesFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<UniformModel> $filterList;
    public final List<UniformModel> $sourceList;

    public ServiceDuplicatesFilter(List<UniformModel> list, List<UniformModel> list2, Continuation<? super ServiceDuplicatesFilter> continuation) {
        super(2, (Continuation) continuation);
        this.$filterList = list;
        this.$sourceList = list2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceDuplicatesFilter(this.$filterList, this.$sourceList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ServiceDuplicatesFilter) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    // Keeps the source entries whose service id does not occur in the filter list.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$filterList.isEmpty()) {
            // An empty filter returns the source list object itself, not a copy.
            return this.$sourceList;
        }
        List<UniformModel> list = this.$sourceList;
        List<UniformModel> list2 = this.$filterList;
        // Otherwise a new list is built in source order, and each entry is compared against every
        // filter entry, so the cost grows with the product of both sizes.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            UniformModel uniformModel = (UniformModel) obj2;
            boolean z = true;
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                Iterator<UniformModel> it = list2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // Ids are compared with null-tolerant equality, so two null ids count as a
                    // match. Example: source ids a, b, c with filter id b give a, c.
                    if (Intrinsics.areEqual(UniformModelEtxKt.getServiceId(uniformModel), UniformModelEtxKt.getServiceId(it.next()))) {
                        z = false;
                        break;
                    }
                }
            }
            if (z) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
