/*
 * Turns a list of frequency control models into a JSON report event and sends it asynchronously
 * through a lazily built HOS call client. The models are reduced to id and flag pairs and
 * serialized to a JSON string. That string becomes a single "frequencyCtrl" extra inside a
 * HosReportEvent, and the event is serialized again as the request params. The client is created
 * on the first report that reaches the send step. It uses a default timeout of 200, which a system
 * property may override when the isSSLSafe1 build flag is off.
 */
package unnamed;

import kotlin.LazyKt;

import com.hihonor.hos.api.common.HosCallClient;
import com.hihonor.hos.api.common.HosRequest;
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.HosReportEvent;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.ReportEventExtra;
import com.hihonor.servicecore.utils.HonorFrameworkUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.servicecore.utils.config.BuildConfigEx;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Reports frequency control events to HOS.
 */
public final class FrequencyCtrlReporter {
    /**
     * Built on the first getValue call, so the timeout property is read once, at the first report
     * that gets past both JSON steps, and not in the constructor.
     */
    public final Lazy clientLazy;

    /**
     * Report frequency control.
     *
     * @param eventId                 the event id
     * @param frequencyCtrlInfoModels the list
     * @param event                   the event
     */
    public final void reportFrequencyControl(String eventId, List<FrequencyCtrlInfoModel> frequencyCtrlInfoModels, String event) {
        Logger.Companion.d("FreqCtrlUseCase", "start FreqCtrlEventReport");
        // Null or empty input sends nothing, and no client is created in that case.
        if (frequencyCtrlInfoModels == null || frequencyCtrlInfoModels.isEmpty()) {
            Logger.Companion.d("FreqCtrlUseCase", "frequencyCtrlInfoModels.isNullOrEmpty()");
            return;
        }
        ArrayList<FrequencyCtrlInfo> infos = new ArrayList<>(CollectionUtils.sizeOf(frequencyCtrlInfoModels));

        for (FrequencyCtrlInfoModel info : frequencyCtrlInfoModels) {
            infos.add(new FrequencyCtrlInfo(info.getFrequencyCtrlId(), info.getFrequencyCtrlFlag()));
        }

        ArrayList<ReportEventExtra> extras = new ArrayList<>();
        String freqCtrlInfosStr = "";
        try {
            // A failed or null serialization falls back to an empty string, so the event is still
            // sent with an empty frequencyCtrl value.
            freqCtrlInfosStr = MoshiUtils.INSTANCE.getAdapter(List.class).toJson(infos);
            if (freqCtrlInfosStr == null) {
                freqCtrlInfosStr = "";
            }
        } catch (Exception e) {
            LogUtils.Companion.e("toJson,error Exception!" + e);
            freqCtrlInfosStr = "";
        }

        extras.add(new ReportEventExtra("frequencyCtrl", freqCtrlInfosStr));
        HosReportEvent reportEvent = new HosReportEvent(eventId, event, extras);
        String eventReportParams = null;
        try {
            // If this second serialization throws, eventReportParams stays null and the method
            // returns below without building a request.
            eventReportParams = MoshiUtilsKtKt.toJson(reportEvent, HosReportEvent.class);
        } catch (Exception e) {
            Logger.Companion.e("FreqCtrlUseCase", "reportEvent2Hos,reportFreqCtrEvent toJson error,msg = " + e.getMessage());
        }

        Logger.Companion.d("FreqCtrlUseCase", "reportEvent2Hos,eventReportParams = " + eventReportParams);
        if (eventReportParams == null) {
            return;
        }

        HosRequest hosRequest = (new HosRequest.Builder()).setMethod("reportEvent").setParams(eventReportParams).build();
        // The call is enqueued with a null callback, so this method does not observe the result of
        // the report.
        Logger.Companion.d("FreqCtrlUseCase", "reportEvent2Hos,start invoke");
        ((HosCallClient) this.clientLazy.getValue()).newCall(hosRequest).enqueue(null);
    }

    public FrequencyCtrlReporter() {
        this.clientLazy = LazyKt.lazy(new Function0() {
            @Override
            public final HosCallClient invoke() {
                boolean isSSLSafe1 = BuildConfigEx.INSTANCE.isSSLSafe1();
                long freqCtrlQueryTimeout = 200L;
                // The system property is read only when isSSLSafe1 is false; otherwise the timeout
                // stays at 200.
                if (!isSSLSafe1) {
                    try {
                        String timeStr = HonorFrameworkUtils.INSTANCE.getSystemProperty("servicecenter.freqCtrlQueryTimeout", "200");
                        if (timeStr != null) {
                            // A non-numeric value such as "abc" gives null from toLongOrNull and
                            // leaves 200 in place, while "500" sets the timeout to 500.
                            Long timeOut = StringsKt.toLongOrNull(timeStr);
                            if (timeOut != null) {
                                freqCtrlQueryTimeout = timeOut;
                            }
                        }
                    } catch (Throwable ignored) {
                        // keep the default timeout
                    }
                }

                Logger.Companion.d("FreqCtrlUseCase", "freqCtrlQueryTimeout is " + freqCtrlQueryTimeout);
                return (new HosCallClient.Builder()).setTimeout(freqCtrlQueryTimeout).build();
            }
        });
    }
}
