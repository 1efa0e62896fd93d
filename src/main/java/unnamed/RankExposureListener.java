/*
 * Reports exposure of an item in a ranked service list as two tracking events: the raw exposure
 * map, then a reduced copy of selected keys.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RankExposureListener implements ExposureBinder<Object> {
    public final RankServiceListFragment fragment;

    public RankExposureListener(RankServiceListFragment rankServiceListFragment) {
        this.fragment = rankServiceListFragment;
    }

    @Override
    public void bindExposure(Object bindExposureData, String tag, int index, boolean isRepeat, String extra, Integer position) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        // Repeat exposures are dropped, so each item is reported once per exposure. The data must
        // be a LinkedHashMap with String values, or the casts throw.
        if (!isRepeat) {
            LinkedHashMap exposureData = (LinkedHashMap) bindExposureData;
            // The full map goes out unchanged under the first event id before the reduced copy is
            // built.
            TrackManagerImpl.instance.trackEvent(0, "880601102", exposureData);
            // In the reduced copy, six identifying keys are always present and default to an empty
            // string. app_scan_install defaults to "0". The remaining five keys are copied only
            // when the source has them. The copy keeps insertion order, so the keys follow the
            // order of the puts below.
            LinkedHashMap<String, String> foldData = new LinkedHashMap<>();
            String tpId = (String) exposureData.get("tp_id");
            String empty = "";
            if (tpId == null) {
                tpId = empty;
            }
            foldData.put("tp_id", tpId);
            String eventType = (String) exposureData.get("event_type");
            if (eventType == null) {
                eventType = empty;
            }
            foldData.put("event_type", eventType);
            String cardId = (String) exposureData.get("card_id");
            if (cardId == null) {
                cardId = empty;
            }
            foldData.put("card_id", cardId);
            String cardType = (String) exposureData.get("card_type");
            if (cardType == null) {
                cardType = empty;
            }
            foldData.put("card_type", cardType);
            String cardSize = (String) exposureData.get("card_size");
            if (cardSize == null) {
                cardSize = empty;
            }
            foldData.put("card_size", cardSize);
            String serviceId = (String) exposureData.get("service_id");
            if (serviceId == null) {
                serviceId = empty;
            }
            foldData.put("service_id", serviceId);
            String appScanInstall = (String) exposureData.get("app_scan_install");
            foldData.put("app_scan_install", appScanInstall == null ? "0" : appScanInstall);
            String floor = (String) exposureData.get("floor");
            if (floor != null) {
                foldData.put("floor", floor);
            }
            String cardName = (String) exposureData.get("card_name");
            if (cardName != null) {
                foldData.put("card_name", cardName);
            }
            String algoTraceId = (String) exposureData.get("algo_trace_id");
            if (algoTraceId != null) {
                foldData.put("algo_trace_id", algoTraceId);
            }
            String algoId = (String) exposureData.get("algo_id");
            if (algoId != null) {
                foldData.put("algo_id", algoId);
            }
            String channelId = (String) exposureData.get("channel_id");
            if (channelId != null) {
                foldData.put("channel_id", channelId);
            }
            // The reduced copy is sent under a second event id, always after the full event.
            TrackManagerImpl.instance.trackEvent(0, "880601150", foldData);
        }
    }
}
