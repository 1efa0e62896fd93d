/*
 * Removes from a list of services every service whose id matches one in a duplicates list, as a
 * coroutine body that finishes without suspending. An empty duplicates list returns the original
 * list object; otherwise a new list is built in the original order. Ids are compared with
 * Intrinsics.areEqual, so two null ids also match. Example: services with ids a, b, c and
 * duplicates with id b give a, c.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.uniteshelf.ui.more.CategoryMoreServicesViewModel$serviceDuplicates$2", f = "CategoryMoreServicesViewModel.kt", l = {}, m = "invokeSuspend")
public final class ServiceDuplicatesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<UniformModel> $duplicates;
    public final List<UniformModel> $showMoreServices;

    public ServiceDuplicatesContinuation(List<UniformModel> list, List<UniformModel> list2, Continuation<? super ServiceDuplicatesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$duplicates = list;
        this.$showMoreServices = list2;
    }

    @Override // unnamed.BaseContinuation
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceDuplicatesContinuation(this.$duplicates, this.$showMoreServices, (Continuation) continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh instance through create and runs it at once with Unit.
        return ((ServiceDuplicatesContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$duplicates.isEmpty()) {
            return this.$showMoreServices;
        }
        List<UniformModel> list = this.$showMoreServices;
        List<UniformModel> list2 = this.$duplicates;
        Collection<UniformModel> filtered = new ArrayList<>();
        // keep only the services whose id does not appear among the duplicates
        for (UniformModel it : list) {
            boolean unmatched = true;
            // Each service is scanned against every duplicate, so the work grows with the product
            // of the two sizes.
            for (UniformModel it2 : list2) {
                if (Intrinsics.areEqual(UniformModelEtxKt.getServiceId(it), UniformModelEtxKt.getServiceId(it2))) {
                    unmatched = false;
                    // One match is enough to drop a service, so the scan stops early.
                    break;
                }
            }
            if (unmatched) {
                filtered.add(it);
            }
        }
        return filtered;
    }
}
