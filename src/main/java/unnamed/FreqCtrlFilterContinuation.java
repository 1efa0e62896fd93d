/*
 * Coroutine body that filters operation resources through a remote frequency-control check. It
 * collects each resource's frequency-control entries, keyed by the resource's hash code as a
 * string, sends them in one remoteReachFreqCtrl request through the filter's client, and parses
 * the JSON reply into trigger results. Resources whose key matches a triggered result are removed
 * and passed to the optional callback with that result's id and flag, and the rest are returned in
 * order. When nothing is sent, the request fails or nothing triggers, the input list is returned
 * unchanged, or an empty list if it was null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import com.hihonor.hos.api.common.HosRequest;
import com.hihonor.hos.api.common.model.HosResponse;
import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrFilterParam;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.RequestFreControlInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import com.squareup.moshi.Types;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.domain.usercase.FreqCtrlFilterUseCase$freqCtrlFilter$2", f = "FreqCtrlFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class FreqCtrlFilterContinuation extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // May be null; receives each dropped resource with the matched frequency-control id and flag.
    public final Function3<OperationResource, String, String, Unit> callback;
    public final List<OperationResource> resources;
    public final FrequencyControlFilter filter;

    public FreqCtrlFilterContinuation(final List<? extends OperationResource> list, final FrequencyControlFilter frequencyControlFilter, final Function3<? super OperationResource, ? super String, ? super String, Unit> function3, Continuation<? super FreqCtrlFilterContinuation> continuation) {
        // The arity 2 given to the superclass matches the two-argument invoke; the casts only
        // narrow the wildcard generics.
        super(2, (Continuation) continuation);
        this.resources = (List<OperationResource>) list;
        this.filter = frequencyControlFilter;
        this.callback = (Function3<OperationResource, String, String, Unit>) function3;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in from the previous resumption before doing any work.
        kotlin.ResultKt.throwOnFailure(result);
        // Boxed so that a null list is logged as null instead of a size.
        Integer resourcesSize;
        if (this.resources != null) {
            resourcesSize = this.resources.size();
        } else {
            resourcesSize = null;
        }
        LogUtils.Companion.d("freqCtrlFilter resourcesSize = " + resourcesSize);
        ArrayList<FreqCtrFilterParam> filterParams = new ArrayList<>();
        if (this.resources != null) {
            for (OperationResource resource : this.resources) {
                Iterable<FrequencyCtrlInfoModel> infoModels = resource.getLaunchInfo().getFrequencyCtrlInfoList();
                ArrayList<FrequencyCtrlInfo> infoList;
                if (infoModels != null) {
                    infoList = new ArrayList<>(CollectionUtils.sizeOf(infoModels));
                    for (FrequencyCtrlInfoModel model : infoModels) {
                        infoList.add(new FrequencyCtrlInfo(model.getFrequencyCtrlId(), model.getFrequencyCtrlFlag()));
                    }
                } else {
                    infoList = null;
                }
                // Only resources with frequency-control settings are sent to the server, keyed by hash code
                if (infoList != null && !infoList.isEmpty()) {
                    // Two resources with equal hash codes get the same key, so one trigger result
                    // would match both in the loop below.
                    filterParams.add(new FreqCtrFilterParam(String.valueOf(resource.hashCode()), infoList));
                }
            }
        }
        // Skips the network call when no resource has frequency-control entries, which includes a
        // null or empty resource list.
        if (filterParams.isEmpty()) {
            LogUtils.Companion.d("freqCtrlFilter freqCtrFilterParams.isEmpty()");
            return this.resources == null ? EmptyList.INSTANCE : this.resources;
        }
        RequestFreControlInfo requestInfo = new RequestFreControlInfo(filterParams);
        HosRequest request = new HosRequest.Builder().setMethod("remoteReachFreqCtrl")
                .setParams(MoshiUtilsKtKt.toJson(requestInfo)).build();
        // execute is a plain call, not a suspension point, so this body waits for the reply before
        // going on.
        HosResponse response = FrequencyControlFilter.getClient(this.filter).newCall(request).execute();
        LogUtils.Companion.d("freqCtrlFilter response = " + response);
        // On failure the message and code are logged and the unfiltered list is returned.
        if (!response.isSuccess()) {
            LogUtils.Companion.d("freqCtrlFilter request failure, msg = " + response.getMessage() + " , code = "
                    + response.getCode());
            return this.resources == null ? EmptyList.INSTANCE : this.resources;
        }
        List<?> triggeredResults;
        try {
            String data = response.getData();
            Iterable triggerResults;
            // A null data string counts as no triggers, and a parse that returns null counts as an
            // empty list.
            if (data != null) {
                triggerResults = (List) MoshiUtils.INSTANCE.fromJson(data, Types.newParameterizedType(List.class, FreqCtrlTriggerResult.class));
                if (triggerResults == null) {
                    triggerResults = new ArrayList<>();
                }
            } else {
                triggerResults = EmptyList.INSTANCE;
            }
            ArrayList<Object> triggered = new ArrayList<>();
            // Only results whose trigger equals Boolean.TRUE are kept; false and null trigger
            // values are skipped.
            for (Object item : triggerResults) {
                if (Intrinsics.areEqual(((FreqCtrlTriggerResult) item).getTrigger(), Boolean.TRUE)) {
                    triggered.add(item);
                }
            }
            triggeredResults = triggered;
        } catch (Exception e) {
            LogUtils.Companion.e(e, "triggerFreqCtrlIdentifies to object failure");
            triggeredResults = EmptyList.INSTANCE;
        }
        if (triggeredResults.isEmpty()) {
            LogUtils.Companion.d("freqCtrlFilter All did not trigger frequency control");
            return this.resources == null ? EmptyList.INSTANCE : this.resources;
        }
        ArrayList<OperationResource> filtered = new ArrayList<>();
        if (this.resources != null) {
            Function3<OperationResource, String, String, Unit> callback = this.callback;
            for (OperationResource resource : this.resources) {
                // Linear search where the first triggered result whose identifies equals this
                // resource's key wins; a resource with hashCode 42 matches identifies "42".
                FreqCtrlTriggerResult matched = null;
                for (Object item : triggeredResults) {
                    if (Intrinsics.areEqual(((FreqCtrlTriggerResult) item).getIdentifies(), String.valueOf(resource.hashCode()))) {
                        matched = (FreqCtrlTriggerResult) item;
                        break;
                    }
                }
                // Resources that triggered frequency control are dropped and reported to the callback
                if (matched == null) {
                    filtered.add(resource);
                } else {
                    LogUtils.Companion.d("freqCtrlFilter " + resource.getCardInfo().getServiceName()
                            + " triggeredFreqCtr");
                    if (callback != null) {
                        callback.invoke(resource, matched.getFrequencyCtrlId(), matched.getFrequencyCtrlFlag());
                    }
                }
            }
        }
        // Always a new list here, even if no resource matched, while the early returns hand back
        // the input list itself.
        return filtered;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance carrying the same resources, filter and callback and ignores the
        // value argument, so each start gets its own state.
        return (Continuation<Unit>) (Continuation) new FreqCtrlFilterContinuation(this.resources, this.filter, this.callback, (Continuation) completion);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body at once with Unit; since nothing suspends, the
        // filtered or original list comes back directly.
        return ((FreqCtrlFilterContinuation) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
