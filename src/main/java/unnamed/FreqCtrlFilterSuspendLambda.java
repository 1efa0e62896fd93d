/*
 * Runs as a coroutine body that removes resources hit by frequency control and reports each one it
 * removes. It builds one request entry for each resource whose launch info carries
 * frequency-control records, keyed by the resource's hashCode as a string. It sends all entries in
 * one remoteReachFreqCtrl call through the client from clientLazy and keeps the results whose
 * trigger flag is true. Resources whose key matches a triggered result go to $onTriggered and are
 * left out of the returned list. When there is nothing to send, the call fails, or nothing
 * triggered, the original $resources list is returned unchanged.
 */
package unnamed;

import com.hihonor.hos.api.common.HosCallClient;
import com.hihonor.hos.api.common.HosRequest;
import com.hihonor.hos.api.common.model.HosResponse;
import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrFilterParam;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.RequestFreControlInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.squareup.moshi.Types;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.FreqCtrlUseCase$freqCtrlFilter$2", f = "FreqCtrlUseCase.kt", l = {}, m = "invokeSuspend")
public final class FreqCtrlFilterSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives each removed resource with the result's frequency-control id, its flag and
    // $category. It may be null, in which case matching resources are still removed, just without
    // a report.
    public final Function4<OperationResource, String, String, CategoryBeanObj, Unit> $onTriggered;
    public final CategoryBeanObj $category;
    // Read twice, once to build the request and once to filter, and also returned as the fallback
    // whenever no filtering happens.
    public final List<OperationResource> $resources;
    public final FrequencyCtrlReporter useCase;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object matchedResult;
        // Rethrows if the value handed to invokeSuspend is a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        FrequencyCtrlReporter frequencyCtrlReporter = this.useCase;
        List<OperationResource> resources = this.$resources;
        Objects.requireNonNull(frequencyCtrlReporter);
        ArrayList arrayList = new ArrayList();
        Iterator<OperationResource> it = resources.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            OperationResource operationResource = it.next();
            ArrayList arrayList2 = null;
            // Null resources and resources without launch info yield no record list, so they are
            // left out of the request.
            OperationResource.ILaunchInfo launchInfo = operationResource != null ? operationResource.getLaunchInfo() : null;
            List<FrequencyCtrlInfoModel> frequencyCtrlInfoList2 = launchInfo != null ? launchInfo.getFrequencyCtrlInfoList() : null;
            if (frequencyCtrlInfoList2 != null) {
                arrayList2 = new ArrayList(CollectionUtils.sizeOf(frequencyCtrlInfoList2));
                for (FrequencyCtrlInfoModel frequencyCtrlInfoModel : frequencyCtrlInfoList2) {
                    arrayList2.add(new FrequencyCtrlInfo(frequencyCtrlInfoModel.getFrequencyCtrlId(), frequencyCtrlInfoModel.getFrequencyCtrlFlag()));
                }
            }
            // A null or empty record list also leaves the resource out of the request.
            boolean noFrequencyCtrlInfo = arrayList2 == null || arrayList2.isEmpty();
            if (!noFrequencyCtrlInfo) {
                // The key is the decimal hashCode: a hashCode of 42 becomes "42", and the
                // response's identifies field is later compared against the same form. Resources
                // with equal hashCodes share a key, so one triggered result matches all of them.
                arrayList.add(new FreqCtrFilterParam(String.valueOf(operationResource.hashCode()), arrayList2));
            }
        }
        if (arrayList.isEmpty()) {
            Logger.Companion.d("FreqCtrlUseCase", "freqCtrlFilter freqCtrFilterParams.isEmpty()");
        } else {
            RequestFreControlInfo requestFreControlInfo = new RequestFreControlInfo(arrayList);
            // Synchronous: execute returns the response directly, and the params are the JSON form
            // of the whole RequestFreControlInfo.
            HosResponse execute = ((HosCallClient) frequencyCtrlReporter.clientLazy.getValue()).newCall(new HosRequest.Builder().setMethod("remoteReachFreqCtrl").setParams(MoshiUtilsKtKt.toJson(requestFreControlInfo, RequestFreControlInfo.class)).build()).execute();
            Logger.Companion.d("FreqCtrlUseCase", "freqCtrlFilter response = " + execute);
            // A failed response is only logged, and control falls through to return the unfiltered
            // list.
            if (!execute.isSuccess()) {
                Logger.Companion.d("FreqCtrlUseCase", "freqCtrlFilter request failure, msg = " + execute.getMessage() + " , code = " + execute.getCode());
            } else {
                List freqCtrlIdentifies;
                try {
                    String data = execute.getData();
                    Iterable results;
                    // Null data becomes an empty list, and a body that parses to null becomes an
                    // empty ArrayList, so the loop below never iterates over null.
                    if (data != null) {
                        results = (List) MoshiUtils.INSTANCE.fromJson(data, Types.newParameterizedType(List.class, FreqCtrlTriggerResult.class));
                        if (results == null) {
                            results = new ArrayList();
                        }
                    } else {
                        results = EmptyList.INSTANCE;
                    }
                    ArrayList triggered = new ArrayList();
                    freqCtrlIdentifies = triggered;
                    for (Object result : results) {
                        // Only an explicit Boolean.TRUE counts; a false or null trigger leaves the
                        // resource in place.
                        if (Intrinsics.areEqual(((FreqCtrlTriggerResult) result).getTrigger(), Boolean.TRUE)) {
                            triggered.add(result);
                        }
                    }
                } catch (Exception e) {
                    Logger.Companion.e("FreqCtrlUseCase", e, "triggerFreqCtrlIdentifies to object failure");
                    freqCtrlIdentifies = EmptyList.INSTANCE;
                }
                if (!freqCtrlIdentifies.isEmpty()) {
                    List<OperationResource> resourcesToFilter = this.$resources;
                    Function4<OperationResource, String, String, CategoryBeanObj, Unit> function4 = this.$onTriggered;
                    CategoryBeanObj categoryBeanObj = this.$category;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator<OperationResource> it2 = resourcesToFilter.iterator();
                    while (it2.hasNext()) {
                        OperationResource operationResource2 = it2.next();
                        // Linear search for the first triggered result whose identifies equals
                        // this resource's key, so the cost grows with resources times results.
                        Iterator it3 = freqCtrlIdentifies.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                matchedResult = null;
                                break;
                            }
                            matchedResult = it3.next();
                            FreqCtrlTriggerResult freqCtrlTriggerResult = (FreqCtrlTriggerResult) matchedResult;
                            StringBuilder sb = new StringBuilder();
                            // Builds the same key as the request side. A null resource appends
                            // "null" here, so it matches only a result whose identifies is "null".
                            sb.append(operationResource2 != null ? new Integer(operationResource2.hashCode()) : null);
                            sb.append("");
                            if (Intrinsics.areEqual(freqCtrlTriggerResult.getIdentifies(), sb.toString())) {
                                break;
                            }
                        }
                        FreqCtrlTriggerResult freqCtrlTriggerResult2 = (FreqCtrlTriggerResult) matchedResult;
                        boolean keep = true;
                        // A match removes the resource and reports it. For example, a resource
                        // with hashCode 42 and a triggered result with identifies "42" is passed
                        // to the callback and left out.
                        if (freqCtrlTriggerResult2 != null) {
                            if (function4 != null) {
                                function4.invoke(operationResource2, freqCtrlTriggerResult2.getFrequencyCtrlId(), freqCtrlTriggerResult2.getFrequencyCtrlFlag(), categoryBeanObj);
                            }
                            keep = false;
                        }
                        if (keep) {
                            arrayList3.add(operationResource2);
                        }
                    }
                    // Returns a new list of the unmatched resources in their original order;
                    // $resources itself is not modified.
                    return arrayList3;
                }
                Logger.Companion.d("FreqCtrlUseCase", "freqCtrlFilter All did not trigger frequency control");
            }
        }
        return this.$resources;
    }

    // Arity 2 covers the scope and continuation arguments; the list and callback are stored
    // through widening generic casts.
    public FreqCtrlFilterSuspendLambda(FrequencyCtrlReporter frequencyCtrlReporter, List<? extends OperationResource> list, Function4<? super OperationResource, ? super String, ? super String, ? super CategoryBeanObj, Unit> function4, CategoryBeanObj categoryBeanObj, Continuation<? super FreqCtrlFilterSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.useCase = frequencyCtrlReporter;
        this.$resources = (List<OperationResource>) list;
        this.$onTriggered = (Function4<OperationResource, String, String, CategoryBeanObj, Unit>) function4;
        this.$category = categoryBeanObj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance with the same captured values, so each invocation starts from its
        // own state.
        return (Continuation<Unit>) (Continuation) new FreqCtrlFilterSuspendLambda(this.useCase, this.$resources, this.$onTriggered, this.$category, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a new instance and runs its body at once, with Unit as the resume value.
        return ((FreqCtrlFilterSuspendLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
