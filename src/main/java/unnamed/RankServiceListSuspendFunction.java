/*
 * Runs inside a coroutine to turn ranked service response data and operation resource groups into
 * one ordered display list. Special services come first, followed by alternate services after
 * removeCulledServices has filtered them against the specials. Any service whose id an operation
 * group already shows is then dropped. Each normal rank service contributes its first uncovered
 * order service, inserted at its numeric order id. Real services are renumbered from 1 before the
 * groups are inserted at their location indexes, so group positions do not affect the ranks.
 * create copies the captured view model and inputs and stores the coroutine scope in L$0, which
 * invokeSuspend reads for its cancellation check.
 */
package unnamed;

import com.hihonor.servicecardcenter.bean.LocInfo;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.NormalRankService;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData;
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

@DebugMetadata(
        c = "com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.viewModel.RankServiceListViewModel$handleEmitRankServiceListData$2",
        f = "RankServiceListViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RankServiceListSuspendFunction extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Holds the CoroutineScope passed to create; invokeSuspend reads it to look up the Job.
    public Object L$0;
    public final RankServiceListViewModel this$0;
    public final RankServiceListData $rankServiceListData;
    public final List<RankServiceModel.OperationResourceGroup> $operationResourceGroups;

    public RankServiceListSuspendFunction(RankServiceListViewModel viewModel, RankServiceListData rankServiceListData,
            List<RankServiceModel.OperationResourceGroup> operationResourceGroups,
            Continuation<? super RankServiceListSuspendFunction> completion) {
        // Arity 2 matches the scope-and-continuation signature of invoke.
        super(2, (Continuation) completion);
        this.this$0 = viewModel;
        this.$rankServiceListData = rankServiceListData;
        this.$operationResourceGroups = operationResourceGroups;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure($result);
        CoroutineScope $this$withContext = (CoroutineScope) this.L$0;
        Logger.Companion.d("RankServiceListViewModel",
                "handleEmitRankServiceListData start currentTime = " + System.currentTimeMillis());

        RankServiceListViewModel viewModel = this.this$0;
        Iterable alternateServiceList = $rankServiceListData.getAlternateServiceList();
        ArrayList alternateRankServices;
        if (alternateServiceList != null) {
            // Each response entry is wrapped with rank -1; real ranks are assigned in the
            // numbering loop further down.
            alternateRankServices = new ArrayList<>(CollectionUtils.sizeOf(alternateServiceList));
            for (RankService service : (Iterable<RankService>) alternateServiceList) {
                alternateRankServices.add(new RankServiceModel.RealRankService(service, -1));
            }
        } else {
            alternateRankServices = null;
        }
        // A null list is passed through when the response has no alternates, so
        // filterRealRankServices receives either null or the wrapped list.
        List realAlternateServices = viewModel.filterRealRankServices(alternateRankServices);

        RankServiceListViewModel specialViewModel = this.this$0;
        Iterable specialRankServiceList = $rankServiceListData.getSpecialRankServiceList();
        ArrayList specialRankServices;
        if (specialRankServiceList != null) {
            specialRankServices = new ArrayList<>(CollectionUtils.sizeOf(specialRankServiceList));
            for (RankService service : (Iterable<RankService>) specialRankServiceList) {
                specialRankServices.add(new RankServiceModel.RealRankService(service, -1));
            }
        } else {
            specialRankServices = null;
        }
        List realSpecialServices = specialViewModel.filterRealRankServices(specialRankServices);
        // Alternates are filtered against the special services by removeCulledServices before
        // being appended after the specials.
        List remainingAlternateServices = this.this$0.removeCulledServices(realAlternateServices, realSpecialServices);

        ArrayList allServices = new ArrayList<>();
        allServices.addAll(realSpecialServices);
        allServices.addAll(remainingAlternateServices);

        // Keep only real services whose id is not already shown by an operation resource group
        Iterable<RankServiceModel.OperationResourceGroup> groups = this.$operationResourceGroups;
        ArrayList uncoveredServices = new ArrayList<>();
        // Only RealRankService entries can survive, because keep starts false for any other model.
        for (Object element : allServices) {
            RankServiceModel model = (RankServiceModel) element;
            boolean keep = false;
            if (model instanceof RankServiceModel.RealRankService) {
                keep = true;
                for (RankServiceModel.OperationResourceGroup group : groups) {
                    if (Intrinsics.areEqual(group.getOperationResource().getCardInfo().getServiceId(),
                            ((RankServiceModel.RealRankService) model).getRankService().getServiceId())) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep) {
                uncoveredServices.add(element);
            }
        }

        // First uncovered real service of each normal rank service, keyed by its order id
        LinkedHashMap orderedServices = new LinkedHashMap<>();
        Iterable normalRankServiceList = $rankServiceListData.getNormalRankServiceList();
        if (normalRankServiceList != null) {
            RankServiceListViewModel normalViewModel = this.this$0;
            Iterable<RankServiceModel.OperationResourceGroup> normalGroups = this.$operationResourceGroups;
            for (NormalRankService normalService : (Iterable<NormalRankService>) normalRankServiceList) {
                Iterable orderServiceList = normalService.getOrderServiceList();
                ArrayList orderRankServices;
                if (orderServiceList != null) {
                    orderRankServices = new ArrayList<>(CollectionUtils.sizeOf(orderServiceList));
                    for (RankService service : (Iterable<RankService>) orderServiceList) {
                        orderRankServices.add(new RankServiceModel.RealRankService(service, -1));
                    }
                } else {
                    orderRankServices = null;
                }
                List realOrderServices = normalViewModel.filterRealRankServices(orderRankServices);
                // A normal service whose order list has no real services contributes nothing.
                if (realOrderServices.isEmpty()) {
                    continue;
                }
                RankServiceModel.RealRankService firstUncovered = null;
                // Takes the first candidate whose service id matches no operation group;
                // candidates after that are not examined.
                for (Object element : realOrderServices) {
                    RankServiceModel.RealRankService candidate = (RankServiceModel.RealRankService) element;
                    boolean uncovered = true;
                    for (RankServiceModel.OperationResourceGroup group : normalGroups) {
                        if (Intrinsics.areEqual(group.getOperationResource().getCardInfo().getServiceId(),
                                candidate.getRankService().getServiceId())) {
                            uncovered = false;
                        }
                    }
                    if (uncovered) {
                        firstUncovered = candidate;
                        break;
                    }
                }
                if (firstUncovered != null) {
                    orderedServices.put(normalService.getOrderId(), firstUncovered);
                }
            }
        }

        // Uncovered services are filtered against the chosen ordered services, then copied to a
        // mutable list so entries can be inserted by position.
        List rankedServices = CollectionsKt.toMutableList(this.this$0.removeCulledServices(uncoveredServices, CollectionsKt.toList(orderedServices.values())));
        // Insert each ordered service at its 1-based order position, or append when the list is shorter
        for (Map.Entry entry : (Set<Map.Entry>) orderedServices.entrySet()) {
            String orderId = (String) entry.getKey();
            if (orderId != null) {
                Integer order = kotlin.text.StringsKt.toIntOrNull(orderId);
                // Order ids that are not numeric or are below 1 are skipped. With a list of 3,
                // order "2" inserts at index 1 and order "7" is appended. Entries are inserted in
                // map order, so each insertion shifts positions for later ones.
                if (order != null && order.intValue() >= 1) {
                    int position = order;
                    ArrayList ranked = (ArrayList) rankedServices;
                    if (ranked.size() < position) {
                        ranked.add(entry.getValue());
                        continue;
                    }
                    ranked.add(position - 1, entry.getValue());
                }
            }
        }

        ArrayList numberedServices = new ArrayList<>(CollectionUtils.sizeOf(rankedServices));
        int index = 0;
        for (Object element : (ArrayList) rankedServices) {
            int rank = index + 1;
            // Guards against int overflow of the running index, as Kotlin's indexed iteration
            // does.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RankServiceModel model = (RankServiceModel) element;
            // Each real service is rebuilt with rank index+1, so the third entry gets rank 3.
            if (model instanceof RankServiceModel.RealRankService) {
                model = new RankServiceModel.RealRankService(((RankServiceModel.RealRankService) model).getRankService(),
                        rank);
            } else {
                // An operation group reaching this point is logged and kept unchanged; any other
                // model subtype throws.
                if (!(model instanceof RankServiceModel.OperationResourceGroup)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                Logger.Companion.e("RankServiceListViewModel",
                        "Abnormal scenarios, should not be executed to this case");
            }
            numberedServices.add(model);
            index = rank;
        }

        List result = CollectionsKt.toMutableList(numberedServices);
        // Place each operation resource group at its 1-based location index (defaults to 1)
        for (RankServiceModel.OperationResourceGroup group : this.$operationResourceGroups) {
            LocInfo locInfo = group.getSpaceInfo().getLocInfo();
            // A missing or sub-1 location index puts the group at the front. With 4 items, an
            // index of 3 inserts at position 2, and an index of 9 appends.
            int locIndex = 1;
            if (locInfo != null) {
                Integer configuredIndex = locInfo.getLocIndex();
                if (configuredIndex != null && configuredIndex.intValue() >= 1) {
                    locIndex = configuredIndex;
                }
            }
            ArrayList target = (ArrayList) result;
            if (target.size() < locIndex) {
                target.add(group);
                continue;
            }
            target.add(locIndex - 1, group);
        }

        Logger.Companion.d("RankServiceListViewModel",
                "handleEmitRankServiceListData end currentTime = " + System.currentTimeMillis());
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) $this$withContext.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        // When the context has a Job that is no longer active, an empty list is returned instead
        // of the result; a context without a Job counts as active.
        if (job == null ? false : !job.isActive()) {
            return EmptyList.INSTANCE;
        }
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RankServiceListSuspendFunction function = new RankServiceListSuspendFunction(this.this$0, this.$rankServiceListData,
                this.$operationResourceGroups, (Continuation) completion);
        function.L$0 = value;
        return (Continuation<Unit>) (Continuation) function;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs one invocation end to end: a new instance is created for the scope and resumed with
        // Unit.
        return ((RankServiceListSuspendFunction) (Object) this.create((CoroutineScope) value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
