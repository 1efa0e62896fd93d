/*
 * Applies frequency control to service models in two steps that share one key.
 * appendFrequencyFilters turns the frequency-control entries of an eligible model into a
 * FreqCtrFilterParam keyed by String.valueOf(model.hashCode()). filterTriggeredResults later drops
 * each model whose key appears among the triggered results and reports the drop. Because that hash
 * string is the only link, the same model objects must reach both steps. getClient hands out a
 * HosCallClient that is built on first use, with its timeout fixed at that moment.
 */
package unnamed;

import kotlin.LazyKt;

import com.hihonor.hos.api.common.HosCallClient;
import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrFilterParam;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo;
import com.hihonor.servicecore.utils.HonorFrameworkUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.config.BuildConfigEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FrequencyControlFilter {

    /**
     * Uses Kotlin lazy in its default synchronized mode, so the initializer runs on the first
     * getClient call and the same client is returned afterwards.
     */
    public final Lazy clientLazy;

    public FrequencyControlFilter() {
        // Builds the HOS client lazily; the query timeout may be overridden by a system property.
        final class ClientInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Objects.requireNonNull(FrequencyControlFilter.this);
                boolean sslSafe = BuildConfigEx.INSTANCE.isSSLSafe1();
                long timeout = 200L;
                // The timeout starts at 200 and is read from the system property only when
                // isSSLSafe1() returns false. A value of "500" gives 500, while a missing or
                // non-numeric value such as "abc" leaves it at 200.
                if (!sslSafe) {
                    try {
                        String systemProperty = HonorFrameworkUtils.INSTANCE.getSystemProperty("servicecenter.freqCtrlQueryTimeout",
                                "200");
                        if (systemProperty != null) {
                            Long parsed = StringsKt.toLongOrNull(systemProperty);
                            if (parsed != null) {
                                timeout = parsed;
                            }
                        }
                    } catch (Throwable e) {}
                }
                LogUtils.Companion.d("freqCtrlQueryTimeout is " + timeout);
                return new HosCallClient.Builder().setTimeout(timeout).build();
            }

            public ClientInitializer() {
                super(0);
            }
        }
        this.clientLazy = LazyKt.lazy(new ClientInitializer());
    }

    /**
     * Adds at most one parameter to list per call. The model is skipped when it has no resource,
     * is flagged as coming from the HOS SDK, has a resource source other than exactly "operation",
     * or has a null or empty frequency-control list.
     */
    public static final void appendFrequencyFilters(FrequencyControlFilter frequencyControlFilter, List list, ServiceModel serviceModel) {
        Objects.requireNonNull(frequencyControlFilter);
        OperationResource operationResource = serviceModel.getResource();
        if (operationResource != null) {
            String resourceSource = operationResource.getBaseInfo().getResourceSource();
            List frequencyCtrlInfoList = operationResource.getLaunchInfo().getFrequencyCtrlInfoList();
            // Comparing with Boolean.TRUE through areEqual lets a null isFromHosSdk() count as not
            // coming from the SDK.
            if (!Intrinsics.areEqual(serviceModel.isFromHosSdk(), Boolean.TRUE) && Intrinsics.areEqual(resourceSource, "operation")) {
                boolean isEmpty = true;
                if (frequencyCtrlInfoList != null && !frequencyCtrlInfoList.isEmpty()) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    ArrayList infoList = new ArrayList(CollectionUtils.sizeOf(frequencyCtrlInfoList));
                    Iterator iterator = frequencyCtrlInfoList.iterator();
                    while (iterator.hasNext()) {
                        FrequencyCtrlInfoModel frequencyCtrlInfoModel = (FrequencyCtrlInfoModel) iterator.next();
                        infoList.add(new FrequencyCtrlInfo(frequencyCtrlInfoModel.getFrequencyCtrlId(), frequencyCtrlInfoModel.getFrequencyCtrlFlag()));
                    }
                    list.add(new FreqCtrFilterParam(String.valueOf(serviceModel.hashCode()), infoList));
                    // Logs the whole accumulated list, not only the entry just added.
                    LogUtils.Companion.d("freqCtrlFilter serviceName=" + serviceModel.getServiceName() + " FilterParam = " + list);
                }
            }
        }
    }

    /**
     * Returns a new list, or an empty one for a null input. For each model it takes the first
     * triggered result whose identifies equals the model's hash string and drops the model on a
     * match. With models hashing to 11 and 22 and one result identified as "22", only the first
     * model is kept. triggeredResults must not be null, and each model scans it from the start.
     */
    public final List<ServiceModel> filterTriggeredResults(List<ServiceModel> list, List<FreqCtrlTriggerResult> triggeredResults, String pageId, String lastPageId) {
        List<ServiceModel> filtered = null;
        if (list != null) {
            ArrayList kept = new ArrayList();
            Iterator<ServiceModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                ServiceModel model = iterator.next();
                boolean keep = true;
                Iterator<FreqCtrlTriggerResult> resultIterator = triggeredResults.iterator();
                Object candidate;
                while (true) {
                    if (!resultIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = resultIterator.next();
                    if (Intrinsics.areEqual(((FreqCtrlTriggerResult) candidate).getIdentifies(), String.valueOf(model.hashCode()))) {
                        break;
                    }
                }
                FreqCtrlTriggerResult freqCtrlTriggerResult = (FreqCtrlTriggerResult) candidate;
                if (freqCtrlTriggerResult != null) {
                    OperationResource operationResource = model.getResource();
                    if (operationResource != null) {
                        LogUtils.Companion.d("freqCtrlFilter " + model.getServiceName() + " triggeredFreqCtr");
                        // Only models with a resource are reported; a matched model without one is
                        // still dropped, with no report.
                        ShelfDownloadTracker.INSTANCE.reportResourceClick(operationResource, freqCtrlTriggerResult.getFrequencyCtrlId(), freqCtrlTriggerResult.getFrequencyCtrlFlag(), pageId, lastPageId);
                    }
                    keep = false;
                }
                if (keep) {
                    kept.add(model);
                }
            }
            filtered = kept;
        }
        return filtered == null ? EmptyList.INSTANCE : filtered;
    }

    public static final HosCallClient getClient(FrequencyControlFilter frequencyControlFilter) {
        return (HosCallClient) frequencyControlFilter.clientLazy.getValue();
    }
}
