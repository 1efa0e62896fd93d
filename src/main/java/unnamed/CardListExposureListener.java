/*
 * Turns recycler-view exposure callbacks on the card list page into analytics. Start events, and
 * end events whose data is not an ExposureEventSource, are only logged. For an ExposureEventSource
 * end event it sends the full exposure map under one event id and a smaller set of fields at once
 * under a second id. It then passes any frequency-control list to the activity's page factory and
 * finally records the exposure on the source.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardListExposureListener implements ExposureBinder<Object> {
    public final CardListActivity activity;

    public CardListExposureListener(CardListActivity cardListActivity) {
        this.activity = cardListActivity;
    }

    @Override
    public final void bindExposure(Object obj, String str, int i, boolean isStart, String extra, Integer num) {
        Intrinsics.checkNotNullParameter(obj, "bindExposureData");
        boolean listEmpty = true;
        // Start events return here whatever the data type, so only end events of an
        // ExposureEventSource reach the tracking code below.
        if (!(obj instanceof ExposureEventSource) || isStart) {
            LogUtils.Companion companion = LogUtils.Companion;
            Object[] objArr = new Object[1];
            String valueOf = String.valueOf(obj);
            if (isStart) {
                objArr[0] = valueOf;
                companion.d("Exposure_tg card_list_activity recyclerview exposure start->%s", objArr);
                return;
            }
            objArr[0] = valueOf;
            companion.d("Exposure_tg card_list_activity recyclerview exposure end->%s", objArr);
            return;
        }
        ExposureEventSource exposureEventSource = (ExposureEventSource) obj;
        CardListActivity cardListActivity = this.activity;
        // The map is built from the page's source id and tag. category_name is put in after toMap,
        // so it goes out with the first event but is not copied into the second.
        LinkedHashMap<String, String> map = exposureEventSource.toMap(0, "S40", "card_list", cardListActivity.fromId, cardListActivity.fromTag, "5");
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.INSTANCE;
        map.put("category_name", this.activity.categoryName);
        trackManagerImpl.trackEvent(0, "880601102", map);
        // Selected fields of the exposure map are also reported immediately
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String empty = "";
        // The first eight keys are always sent, with an empty string when the exposure map lacks
        // them.
        String value = map.get("tp_id");
        if (value == null) {
            value = empty;
        }
        linkedHashMap.put("tp_id", value);
        value = map.get("service_id");
        if (value == null) {
            value = empty;
        }
        linkedHashMap.put("service_id", value);
        value = map.get("event_type");
        if (value == null) {
            value = empty;
        }
        linkedHashMap.put("event_type", value);
        value = map.get("app_scan_install");
        if (value == null) {
            value = empty;
        }
        linkedHashMap.put("app_scan_install", value);
        value = map.get("card_id");
        if (value == null) {
            value = empty;
        }
        linkedHashMap.put("card_id", value);
        value = map.get("card_type");
        if (value == null) {
            value = empty;
        }
        linkedHashMap.put("card_type", value);
        value = map.get("card_size");
        if (value == null) {
            value = empty;
        }
        linkedHashMap.put("card_size", value);
        value = map.get("category_code");
        if (value == null) {
            value = empty;
        }
        // category_code from the exposure map is sent under the name category_id.
        linkedHashMap.put("category_id", value);
        // The remaining keys are copied only when present, so a missing value leaves the key out
        // instead of sending it empty.
        value = map.get("card_name");
        if (value != null) {
            linkedHashMap.put("card_name", value);
        }
        value = map.get("floor");
        if (value != null) {
            linkedHashMap.put("floor", value);
        }
        value = map.get("kingkong_id");
        if (value != null) {
            linkedHashMap.put("kingkong_id", value);
        }
        value = map.get("algo_id");
        if (value != null) {
            linkedHashMap.put("algo_id", value);
        }
        value = map.get("algo_trace_id");
        if (value != null) {
            linkedHashMap.put("algo_trace_id", value);
        }
        value = map.get("subject_id");
        if (value != null) {
            linkedHashMap.put("subject_id", value);
        }
        value = map.get("banner_id");
        if (value != null) {
            linkedHashMap.put("banner_id", value);
        }
        value = map.get("channel_id");
        if (value != null) {
            linkedHashMap.put("channel_id", value);
        }
        trackManagerImpl.trackEventNow(0, "880601150", linkedHashMap);
        CardListActivity cardListActivity2 = this.activity;
        List<FrequencyCtrlInfoModel> resourceFreqCtrlList = exposureEventSource.getResourceFreqCtrlList();
        // Frequency-control data is reported only for a non-null, non-empty list, with the fixed
        // code "0" and the extra string from the callback.
        if (resourceFreqCtrlList != null && !resourceFreqCtrlList.isEmpty()) {
            listEmpty = false;
        }
        if (!listEmpty) {
            ((FrequencyReporter) cardListActivity2.pageFactory.getValue()).report("0", resourceFreqCtrlList, extra);
        }
        // Recording the exposure comes last, after both tracking calls and the frequency report.
        exposureEventSource.recordExposureEvent();
    }
}
