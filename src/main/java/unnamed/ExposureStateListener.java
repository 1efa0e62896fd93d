/*
 * Reports card exposures for RecentCardFragment when the exposure callback fires. When isSlide is
 * false, it treats the exposure data as a string map and reports it unchanged under one event id.
 * It then builds a reduced copy of that map and reports the copy under a second event id. When
 * isSlide is true, it only writes a debug log.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ExposureStateListener implements ExposureBinder<Object> {
    public final RecentCardFragment fragment;

    /**
     * 曝光状态变化回调
     *
     * @param bindExposureData   曝光数据
     * @param cardName           卡片名称
     * @param cardPositionInFeed 卡片位置
     * @param isSlide            为 false 时上报曝光
     * @param showName           展示名称
     * @param dynamicCardId      动态卡片id
     */
    @Override
    public final void bindExposure(Object bindExposureData, String cardName, int cardPositionInFeed, boolean isSlide,
                             String showName, Integer dynamicCardId) {
        LinkedHashMap<String, String> map;
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        if (!isSlide) {
            // The cast needs a LinkedHashMap; any other payload type throws ClassCastException
            // before anything is reported.
            map = (LinkedHashMap) bindExposureData;
            final RecentCardFragment recentCardFragment = fragment;
            final TrackManagerImpl trackManager = TrackManagerImpl.INSTANCE;
            // The full input map is reported first, before the reduced copy is built, so a failure
            // further down cannot stop this first report.
            trackManager.trackEvent(0, "880601102", map);
            // A null fragment throws NullPointerException here, after the first event has already
            // been sent.
            Objects.requireNonNull(recentCardFragment);
            // The copy always holds seven keys, tp_id through app_scan_install, and holds five
            // keys, floor through channel_id, only when the input has them; insertion order fixes
            // the key order. For example, input {tp_id=7, floor=2} gives tp_id=7, event_type="",
            // card_id="", card_type="", card_size="", service_id="", app_scan_install="0",
            // floor=2.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            String tpId = map.get("tp_id");
            linkedHashMap.put("tp_id", tpId == null ? "" : tpId);
            String eventType = map.get("event_type");
            linkedHashMap.put("event_type", eventType == null ? "" : eventType);
            String cardId = map.get("card_id");
            linkedHashMap.put("card_id", cardId == null ? "" : cardId);
            String cardType = map.get("card_type");
            linkedHashMap.put("card_type", cardType == null ? "" : cardType);
            String cardSize = map.get("card_size");
            linkedHashMap.put("card_size", cardSize == null ? "" : cardSize);
            String serviceId = map.get("service_id");
            linkedHashMap.put("service_id", serviceId == null ? "" : serviceId);
            String appScanInstall = map.get("app_scan_install");
            // Unlike the other required keys, a missing app_scan_install defaults to "0" rather
            // than an empty string.
            linkedHashMap.put("app_scan_install", appScanInstall == null ? "0" : appScanInstall);
            String floor = map.get("floor");
            if (floor != null) {
                linkedHashMap.put("floor", floor);
            }
            String str3 = map.get("card_name");
            if (str3 != null) {
                linkedHashMap.put("card_name", str3);
            }
            String str4 = map.get("algo_trace_id");
            if (str4 != null) {
                linkedHashMap.put("algo_trace_id", str4);
            }
            String str5 = map.get("algo_id");
            if (str5 != null) {
                linkedHashMap.put("algo_id", str5);
            }
            String str6 = map.get("channel_id");
            if (str6 != null) {
                linkedHashMap.put("channel_id", str6);
            }
            trackManager.trackEventNow(0, "880601150", linkedHashMap);
            return;
        }
        // Reached only when isSlide is true; nothing is reported in that case.
        LogUtils.Companion.d("onExposureStateChange start to exposure");
    }

    public ExposureStateListener(RecentCardFragment fragment) {
        this.fragment = fragment;
    }
}
