/*
 * Reports exposure of a subject-detail item in two tracking events. The raw LinkedHashMap is sent
 * as event 880601102. A normalized copy, with a fixed key order, empty-string defaults and the
 * activity's subject channel, is then sent at once as event 880601150. Calls already marked as
 * reported, and payloads that are not a LinkedHashMap, send nothing.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class SubjectExposureListener implements ExposureCallback<Object> {
    public final RecommendSubjectDetailActivity activity;

    public SubjectExposureListener(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final void reportExposure(Object obj, String domainId, int uiPosition, boolean reported, String url, Integer num) {
        LinkedHashMap map;
        ParameterChecks.checkNotNullParameter(obj, "bindExposureData");
        // Nothing happens when reported is true, so an exposure already reported is not sent
        // again.
        if (!reported) {
            if (obj instanceof LinkedHashMap) {
                map = (LinkedHashMap) obj;
            } else {
                map = null;
            }
            if (map != null) {
                // The original map goes out unchanged before the copy is built.
                TrackManagerImpl.instance.trackEvent(0, "880601102", map);
                RecommendSubjectDetailActivity.Companion companion = RecommendSubjectDetailActivity.Companion;
                RecommendSubjectDetailActivity recommendSubjectDetailActivity = this.activity;
                Objects.requireNonNull(recommendSubjectDetailActivity);
                // LinkedHashMap keeps insertion order, so the keys go out as event_type, tp_id,
                // subject_id, service_id, app_scan_install, card_id, card_type and card_size, then
                // any optional keys.
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                // Values are cast to String, so a non-String value under these keys throws
                // ClassCastException; a missing key becomes an empty string.
                String eventType = (String) map.get("event_type");
                if (eventType == null) {
                    eventType = "";
                }
                linkedHashMap.put("event_type", eventType);
                // tp_id is always S03, whatever the payload holds.
                linkedHashMap.put("tp_id", "S03");
                String subjectId = (String) map.get("subject_id");
                if (subjectId == null) {
                    subjectId = "";
                }
                linkedHashMap.put("subject_id", subjectId);
                String serviceId = (String) map.get("service_id");
                if (serviceId == null) {
                    serviceId = "";
                }
                linkedHashMap.put("service_id", serviceId);
                String appScanInstall = (String) map.get("app_scan_install");
                if (appScanInstall == null) {
                    appScanInstall = "";
                }
                linkedHashMap.put("app_scan_install", appScanInstall);
                String cardId = (String) map.get("card_id");
                if (cardId == null) {
                    cardId = "";
                }
                linkedHashMap.put("card_id", cardId);
                String cardType = (String) map.get("card_type");
                if (cardType == null) {
                    cardType = "";
                }
                linkedHashMap.put("card_type", cardType);
                String cardSize = (String) map.get("card_size");
                if (cardSize == null) {
                    cardSize = "";
                }
                linkedHashMap.put("card_size", cardSize);
                // From here on, keys are added only when present, with no empty-string default.
                String cardName = (String) map.get("card_name");
                if (cardName != null) {
                    linkedHashMap.put("card_name", cardName);
                }
                String scanInstall = (String) map.get("app_scan_install");
                // Putting app_scan_install again keeps its earlier position in the map.
                if (scanInstall != null) {
                    linkedHashMap.put("app_scan_install", scanInstall);
                }
                String algoId = (String) map.get("algo_id");
                if (algoId != null) {
                    linkedHashMap.put("algo_id", algoId);
                }
                String algoTraceId = (String) map.get("algo_trace_id");
                if (algoTraceId != null) {
                    linkedHashMap.put("algo_trace_id", algoTraceId);
                }
                // subject_channel is added only when non-empty; an empty channel leaves the key
                // out.
                if (recommendSubjectDetailActivity.getSubjectChannel().length() > 0) {
                    linkedHashMap.put("subject_channel", recommendSubjectDetailActivity.getSubjectChannel());
                }
                TrackManagerImpl.instance.trackEventNow(0, "880601150", linkedHashMap);
            }
        }
    }
}
