/*
 * Filters a list of services by frequency control as a coroutine body. It builds request
 * parameters from each service, sends them in one remoteReachFreqCtrl request, parses the JSON
 * response into trigger results and keeps those whose trigger is true. With no parameters, a
 * failed response or nothing triggered, the input list is returned unchanged, or an empty list for
 * null input. Otherwise filterTriggeredResults on the owning FrequencyControlFilter does the
 * filtering, given the fixed argument "2" and the scene id.
 */
package unnamed;

import com.hihonor.hos.api.common.HosRequest;
import com.hihonor.hos.api.common.model.HosResponse;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.RequestFreControlInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.domain.usercase.FreqCtrlFilterUseCase$moreServiceFreqCtrlFilter$2", f = "FreqCtrlFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class MoreServiceFreqCtrlFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ServiceModel> $serviceList;
    public final FrequencyControlFilter this$0;
    public final String $sceneId;

    public MoreServiceFreqCtrlFilterContinuation(List<ServiceModel> list, FrequencyControlFilter frequencyControlFilter, String str, Continuation<? super MoreServiceFreqCtrlFilterContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$serviceList = list;
        this.this$0 = frequencyControlFilter;
        this.$sceneId = str;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it at once with Unit.
        return ((MoreServiceFreqCtrlFilterContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.BaseContinuation
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MoreServiceFreqCtrlFilterContinuation(this.$serviceList, this.this$0, this.$sceneId, (Continuation) continuation);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        LogUtils.Companion logger = LogUtils.Companion;
        List<ServiceModel> list = this.$serviceList;
        // The size is logged as null when there is no list.
        Integer numBoxInt = list != null ? new Integer(list.size()) : null;
        logger.d("freqCtrlFilter moreServiceList = " + numBoxInt);
        ArrayList frequencyControls = new ArrayList();
        List<ServiceModel> list2 = this.$serviceList;
        if (list2 != null) {
            FrequencyControlFilter frequencyControlFilter = this.this$0;
            for (ServiceModel serviceModel : list2) {
                // Each service may add its filter parameters to frequencyControls.
                FrequencyControlFilter.appendFrequencyFilters(frequencyControlFilter, frequencyControls, serviceModel);
            }
        }
        // No parameters means nothing to check, so no request is sent.
        if (frequencyControls.isEmpty()) {
            LogUtils.Companion.d("freqCtrlFilter freqCtrFilterParams.isEmpty()");
            List<ServiceModel> list3 = this.$serviceList;
            return list3 == null ? EmptyList.INSTANCE : list3;
        }
        LogUtils.Companion requestLogger = LogUtils.Companion;
        requestLogger.d("freqCtrlFilter freqCtrFilterParamsSize = " + frequencyControls.size());
        HosRequest request = new HosRequest.Builder().setMethod("remoteReachFreqCtrl").setParams(MoshiUtilsKtKt.toJson(new RequestFreControlInfo(frequencyControls))).build();
        HosResponse hosResponseExecute = FrequencyControlFilter.getClient(this.this$0).newCall(request).execute();
        requestLogger.d("freqCtrlFilter response = " + hosResponseExecute);
        // A failed response is logged with its message and code, and the list passes through
        // unfiltered.
        if (!hosResponseExecute.isSuccess()) {
            requestLogger.d("freqCtrlFilter request failure, msg = " + hosResponseExecute.getMessage() + " , code = " + hosResponseExecute.getCode());
            List<ServiceModel> list4 = this.$serviceList;
            return list4 == null ? EmptyList.INSTANCE : list4;
        }
        List triggeredResults;
        // Any exception while reading or parsing the data is logged and treated as no triggered
        // results, so the list passes through unfiltered.
        try {
            String data = hosResponseExecute.getData();
            Iterable iterable;
            // Null data, or JSON that parses to null, becomes an empty list.
            if (data != null) {
                Type type = new FreqCtrlTriggerResultListType().getType();
                iterable = (List) MoshiUtils.INSTANCE.fromJson(data, type);
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
            } else {
                iterable = EmptyList.INSTANCE;
            }
            triggeredResults = new ArrayList();
            for (Object item : iterable) {
                // Only a trigger of exactly TRUE counts: results with triggers true, null and
                // false keep only the first.
                if (Intrinsics.areEqual(((FreqCtrlTriggerResult) item).getTrigger(), Boolean.TRUE)) {
                    triggeredResults.add(item);
                }
            }
        } catch (Exception e) {
            LogUtils.Companion.e(e, "triggerFreqCtrlIdentifies to object failure");
            triggeredResults = EmptyList.INSTANCE;
        }
        if (triggeredResults.isEmpty()) {
            LogUtils.Companion.d("freqCtrlFilter All did not trigger frequency control");
            List<ServiceModel> list6 = this.$serviceList;
            return list6 == null ? EmptyList.INSTANCE : list6;
        }
        return this.this$0.filterTriggeredResults(this.$serviceList, triggeredResults, "2", this.$sceneId);
    }
}
