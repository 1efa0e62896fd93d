/*
 * Coroutine body that filters each category's service list with one remote frequency-control
 * check. It gathers filter parameters from every service in every category, sends them in a single
 * JSON request, parses the reply into trigger results and keeps only those whose trigger is true.
 * Each category's service list is then replaced by the use case's filtered result, and the same
 * list object is returned. On empty parameters, a failed request, an unparsable reply or no
 * triggers, the input comes back unfiltered, with null turned into an empty list.
 */
package unnamed;

import com.hihonor.hos.api.common.HosRequest;
import com.hihonor.hos.api.common.model.HosResponse;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.RequestFreControlInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.domain.usercase.FreqCtrlFilterUseCase$serviceCategoryFreqCtrlFilter$2", f = "FreqCtrlFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class CategoryFreqCtrlFilterBlock extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Categories to filter; when null, no request is made and an empty list is returned.
    public final List<CardShelfServiceCategory> serviceCategoryList;

    // Supplies the parameter builder, the request client and the result filter used in
    // invokeSuspend.
    public final FrequencyControlFilter useCase;

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        kotlin.ResultKt.throwOnFailure(data);
        LogUtils.Companion companion = LogUtils.Companion;
        List<CardShelfServiceCategory> list = this.serviceCategoryList;
        Integer num = null;
        if (list != null) {
            num = new Integer(list.size());
        }
        companion.d("freqCtrlFilter serviceCategoryList = " + num);
        // Filled by appendFrequencyFilters for each service of every category whose service list
        // is not null.
        ArrayList arrayList = new ArrayList();
        List<CardShelfServiceCategory> list2 = this.serviceCategoryList;
        if (list2 != null) {
            FrequencyControlFilter frequencyControlFilter = this.useCase;
            for (CardShelfServiceCategory serviceCategory : list2) {
                List list3 = serviceCategory.getServiceList();
                if (list3 != null) {
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        FrequencyControlFilter.appendFrequencyFilters(frequencyControlFilter, arrayList, (ServiceModel) it.next());
                    }
                }
            }
        }
        // With nothing to check, the remote call is skipped entirely.
        if (arrayList.isEmpty()) {
            LogUtils.Companion.d("freqCtrlFilter freqCtrFilterParams.isEmpty()");
            List<CardShelfServiceCategory> list4 = this.serviceCategoryList;
            return list4 == null ? EmptyList.INSTANCE : list4;
        }
        LogUtils.Companion companion2 = LogUtils.Companion;
        companion2.d("freqCtrlFilter freqCtrFilterParamsSize = " + arrayList.size());
        // One call to the remoteReachFreqCtrl method carries all collected parameters as JSON.
        HosRequest build = new HosRequest.Builder().setMethod("remoteReachFreqCtrl").setParams(MoshiUtilsKtKt.toJson(new RequestFreControlInfo(arrayList))).build();
        // execute() returns the response directly, so the coroutine waits for it here.
        HosResponse execute = FrequencyControlFilter.getClient(this.useCase).newCall(build).execute();
        LogUtils.Companion.d("freqCtrlFilter response = " + execute);
        // A failed request leaves every service in place rather than dropping any.
        if (!execute.isSuccess()) {
            LogUtils.Companion companion3 = LogUtils.Companion;
            companion3.d("freqCtrlFilter request failure, msg = " + execute.getMessage() + " , code = "
                    + execute.getCode());
            List<CardShelfServiceCategory> list5 = this.serviceCategoryList;
            return list5 == null ? EmptyList.INSTANCE : list5;
        }
        // Starts empty so a null data body counts as nothing triggered.
        List<FreqCtrlTriggerResult> list6 = EmptyList.INSTANCE;
        try {
            String data2 = execute.getData();
            if (data2 != null) {
                // A JSON null parses to null and is treated as empty.
                list6 = (List) MoshiUtils.INSTANCE.fromJson(data2, new TriggerResultListType().getType());
                if (list6 == null) {
                    list6 = EmptyList.INSTANCE;
                }
            }
            ArrayList arrayList2 = new ArrayList();
            // Keeps only results whose trigger is exactly TRUE; false and null are dropped. For
            // example, triggers [true, null, false] keep one result.
            for (Object obj2 : list6) {
                Object obj3 = obj2;
                if (Intrinsics.areEqual(((FreqCtrlTriggerResult) obj3).getTrigger(), Boolean.TRUE)) {
                    arrayList2.add(obj3);
                }
            }
            list6 = arrayList2;
        } catch (Exception e) {
            LogUtils.Companion.e(e, "triggerFreqCtrlIdentifies to object failure");
            list6 = EmptyList.INSTANCE;
        }
        if (list6.isEmpty()) {
            LogUtils.Companion.d("freqCtrlFilter All did not trigger frequency control");
            List<CardShelfServiceCategory> list7 = this.serviceCategoryList;
            return list7 == null ? EmptyList.INSTANCE : list7;
        }
        List<CardShelfServiceCategory> list8 = this.serviceCategoryList;
        if (list8 != null) {
            FrequencyControlFilter frequencyControlFilter2 = this.useCase;
            Iterator it2 = list8.iterator();
            while (it2.hasNext()) {
                CardShelfServiceCategory serviceCategory2 = (CardShelfServiceCategory) it2.next();
                // Passes "1" and null as the last two arguments. The list is changed in place, so
                // callers holding the input list see the filtered services too.
                serviceCategory2.setServiceList(frequencyControlFilter2.filterTriggeredResults(serviceCategory2.getServiceList(), list6, "1", null));
            }
        }
        List<CardShelfServiceCategory> list9 = this.serviceCategoryList;
        return list9 == null ? EmptyList.INSTANCE : list9;
    }

    // Arity 2 matches the (scope, continuation) pair passed through invoke.
    public CategoryFreqCtrlFilterBlock(List<CardShelfServiceCategory> list, FrequencyControlFilter frequencyControlFilter, Continuation continuation) {
        super(2, continuation);
        this.serviceCategoryList = list;
        this.useCase = frequencyControlFilter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, sharing the same list and
        // use case.
        return new CategoryFreqCtrlFilterBlock(this.serviceCategoryList, this.useCase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope value is not used; the body starts with Unit as its initial result.
        return ((CategoryFreqCtrlFilterBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
