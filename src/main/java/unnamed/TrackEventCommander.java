/*
 * Handles track-event commands whose params arrive as a JSON string. With eventFlag "1" the params
 * become an analytics event sent through HaTrackManager. Otherwise a recall tracking coroutine is
 * launched, and for event_type "0" card exposure is reported: each ad_source entry with both a
 * unique id and a booth id starts an exposeData coroutine, followed by one exposure report
 * coroutine. reportMonitorLink is a separate static entry that sends an impressions monitor link
 * built from the widget content's monitorInfo with "ad" tracks removed. The coroutines run on IO
 * scopes, so executeCmd returns without waiting for them.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.recall.data.bean.MonitorInfo;
import com.hihonor.hosmananger.recall.data.bean.Track;
import com.hihonor.hosmananger.track.domain.model.AdSourceInfo;
import com.hihonor.hosmananger.track.commander.MonitorInfoTypeToken;
import com.hihonor.hosmananger.track.domain.model.CardExposeInfo;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TrackEventCommander extends BaseCommander {
    /**
     * Does nothing unless widgetContent holds a non-blank monitorInfo string, eventType is exactly
     * "0" and Moshi yields a non-null object; malformed widgetContent JSON is logged and treated
     * as blank, but a Moshi failure on monitorInfo is not caught here.
     */
    public static final void reportMonitorLink(TrackEventCommander trackEventCommander, String widgetContent, String eventType) throws IOException {
        Objects.requireNonNull(trackEventCommander);
        LogUtils4.Companion.debug("hos_manager_" + "track: CommonEventCommander_monitor_link eventType: " + eventType + ", widgetContent: " + widgetContent, new Object[0]);
        String monitorInfoJson;
        try {
            // optString gives an empty string for a missing key, so a missing key and invalid JSON
            // both end up blank.
            monitorInfoJson = new JSONObject(widgetContent).optString("monitorInfo");
            Intrinsics.checkNotNullExpressionValue(monitorInfoJson, "{\n            val jsonOb\u2026.optString(key)\n        }");
        } catch (JSONException e) {
            LogUtils4.Companion.error("hos_manager_" + "track: optJsonString monitorInfo error: " + e, new Object[0]);
            monitorInfoJson = "";
        }
        if (!StringsKt.isBlank(monitorInfoJson)) {
            MonitorInfo monitorInfo = (MonitorInfo) MoshiUtils.INSTANCE.getMoshiBuild().adapter(new MonitorInfoTypeToken().getType()).fromJson(monitorInfoJson);
            if (Intrinsics.areEqual(eventType, "0") && monitorInfo != null) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("net_param", "launcher-" + eventType);
                HashMap netParamMap = MapsKt.hashMapOf(pairs);
                List<Track> trackList = monitorInfo.getTrackList();
                List filteredTracks = null;
                // A null track list stays null rather than becoming empty.
                if (trackList != null) {
                    ArrayList nonAdTracks = new ArrayList();
                    for (Object track : trackList) {
                        // Keeps every track whose type is not exactly "ad", including tracks with
                        // a null type.
                        if (!Intrinsics.areEqual(((Track) track).getTrackType(), "ad")) {
                            nonAdTracks.add(track);
                        }
                    }
                    filteredTracks = nonAdTracks;
                }
                MonitorInfo impressionInfo = new MonitorInfo(filteredTracks, monitorInfo.getAdCommonTracks(), null);
                HashMap extraParams = new HashMap();
                // The retry call runs before the new request, which gets empty extra parameters
                // and a net_param of "launcher-0".
                MonitorLinkTracker.retryMonitorLinkEvents("0");
                MonitorLinkTracker.monitorTracker.requestMonitorLink("impressions", impressionInfo, extraParams, netParamMap);
            }
        }
    }

    /**
     * Returns at once for null or blank params. eventFlag, eventType and eventId are each read
     * from a fresh JSONObject; a parse error is logged and yields an empty string, so invalid JSON
     * takes the non-flag path.
     */
    @Override
    public final void executeCmd(String requestPkgName, String appSign, int i, RequestCommand requestCommand) throws JSONException {
        Intrinsics.checkNotNullParameter(requestPkgName, "requestPkgName");
        Intrinsics.checkNotNullParameter(appSign, "appSign");
        Intrinsics.checkNotNullParameter(requestCommand, "requestCommand");
        LogUtils4.Companion.debug("hos_manager_" + "track: CommonEventCommander: " + requestCommand.getParams(), new Object[0]);
        String params = requestCommand.getParams();
        if (!(params != null && (StringsKt.isBlank(params) ^ true))) {
            return;
        }
        Intrinsics.checkNotNullParameter(params, "jsonString");
        String eventFlag;
        try {
            eventFlag = new JSONObject(params).optString("eventFlag");
            Intrinsics.checkNotNullExpressionValue(eventFlag, "{\n            val jsonOb\u2026.optString(key)\n        }");
        } catch (JSONException e) {
            LogUtils4.Companion.error("hos_manager_" + "track: optJsonString eventFlag error: " + e, new Object[0]);
            eventFlag = "";
        }
        // Flag "1" selects the direct analytics path, which returns without the recall or exposure
        // work below.
        if (Intrinsics.areEqual(eventFlag, "1")) {
            LinkedHashMap jsonToLinkedMap = JsonKeyUtils.INSTANCE.jsonToLinkedMap(params);
            // An empty map from jsonToLinkedMap drops the event without sending anything.
            if (!jsonToLinkedMap.isEmpty()) {
                String eventType;
                try {
                    eventType = new JSONObject(params).optString("eventType");
                    Intrinsics.checkNotNullExpressionValue(eventType, "{\n            val jsonOb\u2026.optString(key)\n        }");
                } catch (JSONException e) {
                    LogUtils4.Companion.error("hos_manager_" + "track: optJsonString eventType error: " + e, new Object[0]);
                    eventType = "";
                }
                String eventId;
                try {
                    eventId = new JSONObject(params).optString("eventId");
                    Intrinsics.checkNotNullExpressionValue(eventId, "{\n            val jsonOb\u2026.optString(key)\n        }");
                } catch (JSONException e) {
                    LogUtils4.Companion.error("hos_manager_" + "track: optJsonString eventId error: " + e, new Object[0]);
                    eventId = "";
                }
                LogUtils4.Companion.debug("hos_manager_" + "track: CommonEventCommander eventType: " + eventType, new Object[0]);
                // Without an explicit event id, derive it from the event type.
                if (StringsKt.isBlank(eventId)) {
                    // Switch on a string reduced to hash checks: 48 is the hash of "0", 53 of "5"
                    // and 1444 of "-1", confirmed by equals. "0" and "-1" give 882101106, "5"
                    // gives 882101107, and any other type, including an empty one, gives
                    // 882101108.
                    int hashCode = eventType.hashCode();
                    if (hashCode != 48) {
                        if (hashCode != 53) {
                            if (hashCode == 1444 && eventType.equals("-1")) {
                                eventId = "882101106";
                            } else {
                                eventId = "882101108";
                            }
                        } else if (eventType.equals("5")) {
                            eventId = "882101107";
                        } else {
                            eventId = "882101108";
                        }
                    } else if (eventType.equals("0")) {
                        eventId = "882101106";
                    } else {
                        eventId = "882101108";
                    }
                }
                // The id is passed to trackEvent as its own argument, so these keys are removed
                // from the attributes; the caller package and the OAID read after refreshAdInfo
                // are added instead.
                jsonToLinkedMap.remove("event_flag");
                jsonToLinkedMap.remove("event_id");
                jsonToLinkedMap.put("media_app_id", requestPkgName);
                OaidUtils.INSTANCE.refreshAdInfo();
                jsonToLinkedMap.put("oaid", OaidUtils.INSTANCE.getAdInfo().oaid);
                HaTrackManager.INSTANCE.trackEvent(0, eventId, "", jsonToLinkedMap);
                return;
            }
            return;
        }
        // Every non-flag command, whatever its event_type, starts the recall tracking coroutine
        // with its own parsed map.
        LinkedHashMap jsonToLinkedMap2 = JsonKeyUtils.INSTANCE.jsonToLinkedMap(params);
        BuildersKt.launch(SystemUtils2.createScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecallTrackEventContinuation(jsonToLinkedMap2, requestPkgName, this, null));
        // A second parse gives the exposure report its own map, separate from the one handed to
        // the recall coroutine.
        LinkedHashMap jsonToLinkedMap3 = JsonKeyUtils.INSTANCE.jsonToLinkedMap(params);
        // Exposure handling runs only when the map's event_type value equals the string "0".
        if (Intrinsics.areEqual(jsonToLinkedMap3.get("event_type"), "0")) {
            LogUtils4.Companion.debug("hos_manager_" + "dealWithExposureEvent : " + params, new Object[0]);
            CardExposeInfo cardExposeInfo = (CardExposeInfo) MoshiUtils.INSTANCE.fromJson(params, CardExposeInfo.class);
            if (cardExposeInfo != null) {
                LogUtils4.Companion.debug("hos_manager_" + "exposeInfo: " + cardExposeInfo.getWidgetContent(), new Object[0]);
                String duration = cardExposeInfo.getDuration();
                Long parsedDuration;
                long longValue;
                // A missing or non-numeric duration becomes 0, e.g. "1500" gives 1500 and "1.5s"
                // gives 0.
                if (duration != null && (parsedDuration = StringsKt.toLongOrNull(duration)) != null) {
                    longValue = parsedDuration;
                } else {
                    longValue = 0L;
                }
                String widgetContent = cardExposeInfo.getWidgetContent();
                // Blank widget content skips the per-source reports, but the exposure report at
                // the end is still launched.
                if (widgetContent == null || StringsKt.isBlank(widgetContent)) {
                    LogUtils4.Companion.info("hos_manager_" + "widgetContent is null or blank", new Object[0]);
                } else {
                    WidgetContentInfo widgetContentInfo = null;
                    try {
                        // Any failure while reading these fields is logged and discards the whole
                        // object, so no source is reported.
                        widgetContentInfo = new WidgetContentInfo(widgetContent);
                        widgetContentInfo.isHaveAdv = String.valueOf(widgetContentInfo.optInt("is_have_adv"));
                        widgetContentInfo.wakeUpId = widgetContentInfo.optString("wake_up_id");
                        widgetContentInfo.loseAdvReason = String.valueOf(widgetContentInfo.optInt("lose_adv_reason"));
                        JSONArray optJSONArray = widgetContentInfo.optJSONArray("ad_source");
                        if (optJSONArray != null) {
                            int length = optJSONArray.length();
                            for (int index = 0; index < length; index++) {
                                String string = optJSONArray.getString(index);
                                ArrayList<String> adSourceList = widgetContentInfo.adSourceList;
                                Intrinsics.checkNotNullExpressionValue(string, "s");
                                adSourceList.add(string);
                            }
                        }
                    } catch (Throwable th) {
                        LogUtils4.Companion.error("hos_manager_" + "WidgetContentInfo toJson error " + th, new Object[0]);
                        widgetContentInfo = null;
                    }
                    if (widgetContentInfo != null) {
                        // Final copy so the coroutine lambdas below can capture it.
                        final WidgetContentInfo contentInfo = widgetContentInfo;
                        ArrayList<AdSourceInfo> sourceList = new ArrayList<>();
                        for (String source : widgetContentInfo.adSourceList) {
                            // Each ad_source entry is itself JSON; a null result stays in the list
                            // and is skipped below, since both its ids then read as null.
                            sourceList.add((AdSourceInfo) MoshiUtils.INSTANCE.fromJson(source, AdSourceInfo.class));
                        }
                        LogUtils4.Companion.info("hos_manager_" + "sourceList is empty " + sourceList.isEmpty(), new Object[0]);
                        for (AdSourceInfo adSourceInfo : sourceList) {
                            String uniqueId = adSourceInfo != null ? adSourceInfo.getUniqueId() : null;
                            String boothId = adSourceInfo != null ? adSourceInfo.getBoothId() : null;
                            LogUtils4.Companion.info("hos_manager_" + "uniqueId: %s boothId: %s", uniqueId, boothId);
                            // Sources lacking a non-blank unique id or booth id are only logged.
                            if (!(uniqueId == null || StringsKt.isBlank(uniqueId))) {
                                if (!(boothId == null || StringsKt.isBlank(boothId))) {
                                    // One coroutine per qualifying source, each on a new IO scope,
                                    // receiving the raw params, the parsed duration and the whole
                                    // content info.
                                    BuildersKt.launch(SystemUtils2.createScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ExposeDataCoroutineKt.exposeData(boothId, uniqueId, requestPkgName, params, longValue, contentInfo, cont));
                                }
                            }
                        }
                    }
                }
            } else {
                LogUtils4.Companion.info("hos_manager_" + "CardExposeInfo is null", new Object[0]);
            }
            // Runs for every event_type "0" command, even when CardExposeInfo or its widget
            // content could not be used.
            BuildersKt.launch(SystemUtils2.createScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExposeReportCoroutine(jsonToLinkedMap3, null));
        }
    }
}
