/*
 * Builds tracking parameter maps from a report event and sends them as tracking events.
 * buildBaseMap fills a common set of keys, replacing nulls with empty strings. trackOaid and
 * trackUuid each add their own id fields, choose one of two event ids by event type, send through
 * HaTrackManager and log the final map. Both share a stateless singleton.
 */
package unnamed;

import com.hihonor.hosmananger.recall.data.bean.BaseInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackingEventReporter {
    public static final TrackingEventReporter INSTANCE = new TrackingEventReporter();
    /**
     * Lazily built list of the strings "0", "1" and "3", created on first access.
     */
    public static final Lazy supportedTypes = LazyKt.lazy(SupportedTypesProvider.INSTANCE);

    public static final class SupportedTypesProvider extends Lambda implements Function0 {
        public static final SupportedTypesProvider INSTANCE = new SupportedTypesProvider();

        public SupportedTypesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return kotlin.collections.CollectionsKt.arrayListOf(new String[]{"0", "1", "3"});
        }
    }

    /**
     * Sends through trackEvent with 0 as the first argument and the resource's source type, or "",
     * as the third.
     */
    public static final void trackOaid(ReportEventInfo reportEventInfo) {
        BaseInfo baseInfo;
        String sourceType;
        TrackingEventReporter trackingEventReporter = INSTANCE;
        LinkedHashMap buildBaseMap = trackingEventReporter.buildBaseMap(reportEventInfo);
        // unique_id is added only when isDoubleReport is not "1", and a null value also counts as
        // not "1". With "1" the map has no unique_id key.
        if (!Intrinsics.areEqual(reportEventInfo.isDoubleReport(), "1")) {
            String str = reportEventInfo.getUniqueId();
            if (str == null) {
                str = "";
            }
            buildBaseMap.put("unique_id", str);
        }
        String str2 = "";
        Resource resource = reportEventInfo.getResource();
        if (resource != null && (baseInfo = resource.getBaseInfo()) != null && (sourceType = baseInfo.getSourceType()) != null) {
            str2 = sourceType;
        }
        // Event types "-1" and "0" go to the first event id. Every other value, including null,
        // goes to the second.
        if (Intrinsics.areEqual(reportEventInfo.getEventType(), "-1") || Intrinsics.areEqual(reportEventInfo.getEventType(), "0")) {
            HaTrackManager.INSTANCE.trackEvent(0, "882104010002", str2, buildBaseMap);
        } else {
            HaTrackManager.INSTANCE.trackEvent(0, "882104010003", str2, buildBaseMap);
        }
        Object[] args = new Object[0];
        // Logs the complete map after sending, so the log shows exactly what was sent.
        LogUtils4.Companion.debug("hos_manager_" + "MultiEntranceTrackManager->  trackEventForOAID eventMap:" + buildBaseMap, Arrays.copyOf(args, 0));
    }

    /**
     * Unlike trackOaid, this always adds unique_id and also adds uuid_report_info, then sends
     * through trackEventForUuid.
     */
    public static final void trackUuid(ReportEventInfo reportEventInfo) {
        BaseInfo baseInfo;
        String sourceType;
        TrackingEventReporter trackingEventReporter = INSTANCE;
        LinkedHashMap buildBaseMap = trackingEventReporter.buildBaseMap(reportEventInfo);
        String str = reportEventInfo.getUniqueId();
        if (str == null) {
            str = "";
        }
        buildBaseMap.put("unique_id", str);
        String str2 = reportEventInfo.getUuidReportInfo();
        if (str2 == null) {
            str2 = "";
        }
        buildBaseMap.put("uuid_report_info", str2);
        String str3 = "";
        Resource resource = reportEventInfo.getResource();
        if (resource != null && (baseInfo = resource.getBaseInfo()) != null && (sourceType = baseInfo.getSourceType()) != null) {
            str3 = sourceType;
        }
        // The same "-1"/"0" split as trackOaid, but using the UUID event ids.
        if (Intrinsics.areEqual(reportEventInfo.getEventType(), "-1") || Intrinsics.areEqual(reportEventInfo.getEventType(), "0")) {
            HaTrackManager.INSTANCE.trackEventForUuid("882104020001", str3, buildBaseMap);
        } else {
            HaTrackManager.INSTANCE.trackEventForUuid("882104020002", str3, buildBaseMap);
        }
        Object[] args = new Object[0];
        LogUtils4.Companion.debug("hos_manager_" + "MultiEntranceTrackManager->  trackEventForUUID eventMap:" + buildBaseMap, Arrays.copyOf(args, 0));
    }

    /**
     * Every key is always present, and a missing value becomes "". The LinkedHashMap keeps the
     * keys in the order they are put, which is the order in which they appear in reports and logs.
     */
    public final LinkedHashMap<String, String> buildBaseMap(ReportEventInfo reportEventInfo) {
        BaseInfo baseInfo2;
        BaseInfo baseInfo3;
        BaseInfo baseInfo4;
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String str = reportEventInfo.getPageId();
        String str2 = "";
        if (str == null) {
            str = str2;
        }
        // Page id is stored under media_app_id, channel id under media_version and card id under
        // sdk_version.
        linkedHashMap.put("media_app_id", str);
        String str3 = reportEventInfo.getChannelId();
        if (str3 == null) {
            str3 = str2;
        }
        linkedHashMap.put("media_version", str3);
        String str4 = reportEventInfo.getCardId();
        if (str4 == null) {
            str4 = str2;
        }
        linkedHashMap.put("sdk_version", str4);
        String str5 = reportEventInfo.getEventType();
        if (str5 == null) {
            str5 = str2;
        }
        linkedHashMap.put("event_type", str5);
        String str6 = reportEventInfo.getValue();
        if (str6 == null) {
            str6 = str2;
        }
        linkedHashMap.put("event_value", str6);
        String str7 = reportEventInfo.getEventTime();
        if (str7 == null) {
            str7 = str2;
        }
        linkedHashMap.put("m_event_time", str7);
        Resource resource = reportEventInfo.getResource();
        String str8 = "";
        // A null resource, a null baseInfo or a null field all give "" for each of the next three
        // keys.
        if (resource == null || (baseInfo4 = resource.getBaseInfo()) == null || (str = baseInfo4.getResourceType()) == null) {
            str = str8;
        }
        linkedHashMap.put("resource_type", str);
        Resource resource2 = reportEventInfo.getResource();
        if (resource2 == null || (baseInfo3 = resource2.getBaseInfo()) == null || (str3 = baseInfo3.getSourceType()) == null) {
            str3 = str8;
        }
        linkedHashMap.put("source_type", str3);
        Resource resource3 = reportEventInfo.getResource();
        if (resource3 == null || (baseInfo2 = resource3.getBaseInfo()) == null || (str4 = baseInfo2.getRelativeId()) == null) {
            str4 = str8;
        }
        linkedHashMap.put("relative_id", str4);
        String doubleReport = reportEventInfo.isDoubleReport();
        // Unlike the other keys, is_double_report defaults to "0" instead of "".
        linkedHashMap.put("is_double_report", doubleReport == null ? "0" : doubleReport);
        String str9 = reportEventInfo.getExtra();
        if (str9 != null) {
            str8 = str9;
        }
        linkedHashMap.put("extra", str8);
        return linkedHashMap;
    }
}
