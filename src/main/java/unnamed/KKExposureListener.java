/*
 * Reports exposure of items on the mix list screen through the shared TrackManagerImpl. Only items
 * that are not skipped and whose data is a LinkedHashMap are reported. Fast app items send the raw
 * map and then the activity's normalized copy. Other items send the raw map and then a rebuilt map
 * holding a fixed set of keys.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixListActivity;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class KKExposureListener implements ExposureBinder<Object> {
    public final KKMixListActivity activity;

    public KKExposureListener(KKMixListActivity kKMixListActivity) {
        this.activity = kKMixListActivity;
    }

    @Override
    public final void bindExposure(Object bindExposureData, String serviceType, int index, boolean skip, String tag, Integer extra) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        if (!skip) {
            LinkedHashMap linkedHashMap;
            // Any other data type, including other Map implementations, is dropped without a
            // report.
            if (bindExposureData instanceof LinkedHashMap) {
                linkedHashMap = (LinkedHashMap) bindExposureData;
            } else {
                linkedHashMap = null;
            }
            if (linkedHashMap != null) {
                KKMixListActivity kKMixListActivity = this.activity;
                // trackEvent is called first, then trackEventNow; the return keeps fast app items
                // out of the general path below.
                if (Intrinsics.areEqual(serviceType, "FastApp")) {
                    TrackManagerImpl.instance.trackEvent(0, "880601114", linkedHashMap);
                    // The activity builds the normalized map; the raw map given to the first event
                    // is left as it was.
                    TrackManagerImpl.instance.trackEventNow(0, "880601149", kKMixListActivity.normalizeEventMap(linkedHashMap));
                    return;
                }
                // The raw map goes out first with all its keys; the rebuilt map follows as an
                // immediate event.
                TrackManagerImpl.instance.trackEvent(0, "880601102", linkedHashMap);
                // Required keys fall back to an empty string, optional keys are only copied when present.
                LinkedHashMap<String, String> reportParams = new LinkedHashMap<>();
                // Each value is cast to String, so a non-String value under any listed key throws
                // ClassCastException. Example: a map with tp_id "7" and no card_id yields tp_id
                // "7" and card_id "".
                String tpId = (String) linkedHashMap.get("tp_id");
                reportParams.put("tp_id", tpId == null ? "" : tpId);
                String serviceId = (String) linkedHashMap.get("service_id");
                reportParams.put("service_id", serviceId == null ? "" : serviceId);
                String eventType = (String) linkedHashMap.get("event_type");
                reportParams.put("event_type", eventType == null ? "" : eventType);
                String appScanInstall = (String) linkedHashMap.get("app_scan_install");
                reportParams.put("app_scan_install", appScanInstall == null ? "" : appScanInstall);
                String cardId = (String) linkedHashMap.get("card_id");
                reportParams.put("card_id", cardId == null ? "" : cardId);
                String cardType = (String) linkedHashMap.get("card_type");
                reportParams.put("card_type", cardType == null ? "" : cardType);
                String cardSize = (String) linkedHashMap.get("card_size");
                reportParams.put("card_size", cardSize != null ? cardSize : "");
                String categoryId = (String) linkedHashMap.get("category_id");
                // Example: a map without a floor key gives a report with no floor entry at all,
                // while a missing card_size is still sent as "".
                if (categoryId != null) {
                    reportParams.put("category_id", categoryId);
                }
                String cardName = (String) linkedHashMap.get("card_name");
                if (cardName != null) {
                    reportParams.put("card_name", cardName);
                }
                String floor = (String) linkedHashMap.get("floor");
                if (floor != null) {
                    reportParams.put("floor", floor);
                }
                String kingkongId = (String) linkedHashMap.get("kingkong_id");
                if (kingkongId != null) {
                    reportParams.put("kingkong_id", kingkongId);
                }
                String algoId = (String) linkedHashMap.get("algo_id");
                if (algoId != null) {
                    reportParams.put("algo_id", algoId);
                }
                String algoTraceId = (String) linkedHashMap.get("algo_trace_id");
                if (algoTraceId != null) {
                    reportParams.put("algo_trace_id", algoTraceId);
                }
                String subjectId = (String) linkedHashMap.get("subject_id");
                if (subjectId != null) {
                    reportParams.put("subject_id", subjectId);
                }
                String bannerId = (String) linkedHashMap.get("banner_id");
                if (bannerId != null) {
                    reportParams.put("banner_id", bannerId);
                }
                String channelId = (String) linkedHashMap.get("channel_id");
                if (channelId != null) {
                    reportParams.put("channel_id", channelId);
                }
                // Keys of the raw map not listed above are left out of this report.
                TrackManagerImpl.instance.trackEventNow(0, "880601150", reportParams);
            }
        }
    }
}
