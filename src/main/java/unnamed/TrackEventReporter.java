/*
 * Turns exposure, action, exposure-failure and data-link callbacks into flat string maps and sends
 * each one through HaTrackManager.trackEvent under a fixed event id. Many paths also send a second
 * map with placeholder keys such as __ACTION__, __TIME__ and __EXT__ through MonitorLinkTracker.
 * reportExposureEvent and reportActionEvent take a TrackResource, parse its Resource, and fill
 * their maps through buildExposureParams or reportActionState; a failed exposure goes on to
 * reportExposureFailed. Missing resource fields are sent as "", and the report source falls back
 * to a fixed default. reportDataLinkTrack sends one event per space resource group.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.Symbol;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdInfo;
import com.hihonor.hosmananger.recall.data.bean.AlgoInfo;
import com.hihonor.hosmananger.recall.data.bean.BaseInfo;
import com.hihonor.hosmananger.recall.data.bean.BusinessInfo;
import com.hihonor.hosmananger.recall.data.bean.CardInfo;
import com.hihonor.hosmananger.recall.data.bean.IconInfo;
import com.hihonor.hosmananger.recall.data.bean.LaunchInfo;
import com.hihonor.hosmananger.recall.data.bean.MonitorInfo;
import com.hihonor.hosmananger.recall.data.bean.PresentInfo;
import com.hihonor.hosmananger.recall.data.bean.PresentInfoX;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.hosmananger.recall.data.bean.SpaceResourceGroup;
import com.hihonor.hosmananger.recall.data.bean.Track;
import com.hihonor.hosmananger.track.domain.model.ExposureResource;
import com.hihonor.hosmananger.track.domain.model.TrackResource;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.uikit.hnbubble.widget.HnBubbleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class TrackEventReporter {
    public static final Symbol removedTaskMarker = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptyMarker = new Symbol("CLOSED_EMPTY");
    public static HnBubbleView bubbleView;
    public static android.view.View bubbleTarget;

    /**
     * Builds the monitor-link placeholder map for an action. The action is passed through
     * unchanged, a null code or ext becomes "", and a null time is stored as is. Example: ("4",
     * "1", "123", null) gives __ACTION__=4, __CODE__=10000, __TIME__=123 and __EXT__="".
     */
    public static final HashMap buildActionParams(String actionName, String code, String time, String ext) {
        // a code of "1" is reported as "10000"
        if (Intrinsics.areEqual(code, "1")) {
            code = "10000";
        }
        return MapsKt.hashMapOf(
                new Pair<>("__ACTION__", actionName),
                new Pair<>("__CODE__", code == null ? "" : code),
                new Pair<>("__TIME__", time),
                new Pair<>("__EXT__", ext == null ? "" : ext)
        );
    }

    /**
     * Builds the ordered map for an exposure HA event. It starts with the event type, media app
     * id, media tag and show id, then adds the exposure fields, custom data, extra and algo info.
     * When the resource parses, it adds resource, ad and card info, service name and repo info. It
     * ends with m_event_time and the link_count added by putLinkCount, which uses the same event
     * type to choose which tracks to count.
     */
    public static final LinkedHashMap buildExposureParams(String eventType, String mediaAppId, String showId, String mediaTag, TrackResource trackResource) {
        String str;
        String str2;
        Resource resource = trackResource.parseResource();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("event_type", eventType);
        linkedHashMap.put("media_app_id", mediaAppId);
        linkedHashMap.put("media_tag", mediaTag);
        linkedHashMap.put("show_id", showId);
        ExposureResource exposureResource = trackResource.getExposure();
        // exposure_duration is always present; it is "" when there is no exposure block or that
        // block has no duration.
        if (exposureResource == null || (str = exposureResource.getDuration()) == null) {
            str = "";
        }
        linkedHashMap.put("exposure_duration", str);
        ExposureResource exposureResource2 = trackResource.getExposure();
        String str3 = exposureResource2 != null ? exposureResource2.getWakeUpId() : null;
        String str4 = exposureResource2 != null ? exposureResource2.isHaveAdv() : null;
        String str5 = exposureResource2 != null ? exposureResource2.getLoseAdvReason() : null;
        // wake_up_id, is_have_adv and lose_adv_reason are added only when their value is
        // non-blank, so a reader of the map must treat a missing key as empty.
        if (!((str3 == null || StringsKt.isBlank(str3)) ? true : false))
            linkedHashMap.put("wake_up_id", str3);
        if (!((str4 == null || StringsKt.isBlank(str4)) ? true : false))
            linkedHashMap.put("is_have_adv", str4);
        if (!((str5 == null || StringsKt.isBlank(str5)) ? true : false))
            linkedHashMap.put("lose_adv_reason", str5);
        String str6 = trackResource.getCustomData();
        if (str6 == null) {
            str6 = "";
        }
        linkedHashMap.put("custom_data", str6);
        String str7 = trackResource.getExtra();
        if (str7 == null) {
            str7 = "";
        }
        linkedHashMap.put("extra", str7);
        Resource resource2 = trackResource.parseResource();
        // algo_info is the Moshi JSON of the parsed resource's business algo info. The key is left
        // out when there is no resource, no business info or no algo info.
        AlgoInfo ai = null;
        BusinessInfo bi = resource2 != null ? resource2.getBusinessInfo() : null;
        if (bi != null) {
            ai = bi.getAlgoInfo();
        }
        if (ai != null) {
            linkedHashMap.put("algo_info", MoshiUtilsKtKt.toJson(ai, AlgoInfo.class));
        }
        // Every key in this block depends on a parsed resource. Without one, the map keeps only
        // the event, exposure, custom and extra fields plus m_event_time and link_count.
        if (resource != null) {
            RecallReportParams.putResourceInfo(linkedHashMap, resource);
            RecallReportParams.putAdInfo(linkedHashMap, resource);
            RecallReportParams.putCardInfo(linkedHashMap, resource);
            BaseInfo baseInfo = resource.getBaseInfo();
            String serviceType = baseInfo != null ? baseInfo.getResourceType() : null;
            // service_name comes from the icon's present info for "icon_service" resources and
            // from the card's present info for "card_service" resources. It is "" for any other
            // type, a missing type, or a missing present info or name.
            if (Intrinsics.areEqual(serviceType, "icon_service")) {
                IconInfo iconInfo = resource.getIconInfo();
                PresentInfoX presentInfoX = iconInfo != null ? iconInfo.getPresentInfo() : null;
                if (presentInfoX == null || (str2 = presentInfoX.getServiceName()) == null) {
                    str2 = "";
                }
            } else {
                if (Intrinsics.areEqual(serviceType, "card_service")) {
                    CardInfo cardInfo = resource.getCardInfo();
                    PresentInfo presentInfo = cardInfo != null ? cardInfo.getPresentInfo() : null;
                    if (presentInfo == null || (str2 = presentInfo.getServiceName()) == null) {
                        str2 = "";
                    }
                } else {
                    str2 = "";
                }
            }
            linkedHashMap.put("service_name", str2);
            LaunchInfo launchInfo = resource.getLaunchInfo();
            // repo_info is added only when the launch info carries report info; if serializing it
            // returns null, "" is stored instead.
            Object repo = launchInfo != null ? launchInfo.getReportInfo() : null;
            if (repo != null) {
                String json = MoshiUtilsKtKt.toJson(repo);
                linkedHashMap.put("repo_info", json == null ? "" : json);
            }
        }
        String str8 = trackResource.getEventTime();
        linkedHashMap.put("m_event_time", str8 != null ? str8 : "");
        return putLinkCount(eventType, linkedHashMap, resource);
    }

    /**
     * Counts the resource's monitor tracks whose event type matches the event, writes the count to
     * link_count in the given map and returns that same map. Event type "1" matches "clicks"; any
     * other value, including "0" and "-1", matches "impressions". Example: tracks of types clicks,
     * impressions and impressions with str "0" give link_count "2". A null resource, monitor info
     * or track list gives "0".
     */
    public static final LinkedHashMap putLinkCount(String str, LinkedHashMap customParams, Resource resource) {
        String type = Intrinsics.areEqual(str, "1") ? "clicks" : "impressions";
        MonitorInfo monitorInfo;
        Iterable tracks;
        ArrayList matched;
        if (resource != null && (monitorInfo = resource.getMonitorInfo()) != null && (tracks = monitorInfo.getTrackList()) != null) {
            matched = new ArrayList();
            for (Object obj : tracks) {
                String type2 = ((Track) obj).getEventType();
                if (Intrinsics.areEqual(type2, type)) {
                    matched.add(obj);
                }
            }
        } else {
            matched = null;
        }
        customParams.put("link_count", matched != null ? String.valueOf(matched.size()) : "0");
        return customParams;
    }

    /**
     * Scales the argument by 1,000,000 and saturates instead of overflowing. Zero or a negative
     * input gives 0, and any input at or above Long.MAX_VALUE / 1,000,000 gives Long.MAX_VALUE.
     * Example: 3 gives 3,000,000.
     */
    public static final long secondsToMillis(long sec) {
        long value = 0;
        if (sec > 0) {
            // The bound is checked before multiplying, so sec * 1000000 always stays within the
            // long range.
            long maxValue = (Long.MAX_VALUE / 1000000);
            if (sec >= maxValue) {
                value = Long.MAX_VALUE;
            } else {
                value = sec * 1000000;
            }
        }
        return value;
    }

    /**
     * Dispatches on actionName; each branch builds its own parameters. mediaAppId and actionState
     * must be non-null or the Kotlin check throws, and a null actionName makes the string switch
     * throw NullPointerException. Most branches also call reportActionState and send a
     * monitor-link event named by LauncherCardHelper.resolveEventName. Every branch except
     * HA_DATA_LINK_TRACK and FAILED_EXPOSURE returns early, sending nothing, when the
     * TrackResource has no raw resource.
     */
    public static final void reportActionEvent(String mediaAppId, String actionName, String actionState, TrackResource trackResource, String extra) {
        HashMap ofPairs;
        Intrinsics.checkNotNullParameter(mediaAppId, "mediaAppId");
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        StringBuilder builder = new StringBuilder("track: doActionEvent actionName:").append(actionName).append(",spaceCode:");
        Resource current = trackResource.parseResource();
        String logMessage = builder.append(current != null ? current.getSpaceCode() : null).toString();
        LogUtils4.Companion.debug("hos_manager_" + logMessage, new Object[0]);
        switch (actionName) {
            // Data-link branch: reads nodeId, customData, resourceIds and unique_ids from the
            // extra JSON, plus spaceCode and resourceCount. It sends them with the media app id,
            // the OAID and a derived request id. With a null extra, an empty map is still sent
            // under the same event id.
            case "HA_DATA_LINK_TRACK": {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                if (extra != null) {
                    String optJsonString = RecallReportParams.optJsonString("nodeId", extra);
                    String nodeIdMessage = ServiceCenterUtils.combine("track: MediaDataLinkEvent NodeId: ", optJsonString);
                    LogUtils4.Companion.debug("hos_manager_" + nodeIdMessage, new Object[0]);
                    String optJsonString2 = RecallReportParams.optJsonString("customData", extra);
                    String optJsonString3 = RecallReportParams.optJsonString("resourceIds", extra);
                    String optJsonString4 = RecallReportParams.optJsonString("unique_ids", extra);
                    String str = "";
                    try {
                        // the request id sits between "[" and the first "_" of the resource ids
                        String str2 = optJsonString3.substring(optJsonString3.indexOf("[") + 1, optJsonString3.indexOf("_"));
                        Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        str = str2;
                    } catch (StringIndexOutOfBoundsException e) {
                        LogUtils4.Companion.error("hos_manager_" + "track: get requestId error: " + e, new Object[0]);
                    }
                    // A blank node id is reported as "3".
                    if (StringsKt.isBlank(optJsonString)) {
                        optJsonString = "3";
                    }
                    linkedHashMap.put("node_id", optJsonString);
                    linkedHashMap.put("media_app_id", mediaAppId);
                    // The ad info is refreshed just before its OAID is read, in the same order
                    // reportDataLinkTrack uses.
                    OaidUtils.INSTANCE.refreshAdInfo();
                    linkedHashMap.put("oaid", OaidUtils.INSTANCE.getAdInfo().oaid);
                    linkedHashMap.put("request_id", str);
                    String str3 = "";
                    // Each key is parsed from its own JSONObject, so invalid JSON only blanks that
                    // field and logs the error. optString returns "" for a missing key.
                    try {
                        JSONObject jSONObject = new JSONObject(extra);
                        String optString = jSONObject.optString("spaceCode");
                        Intrinsics.checkNotNullExpressionValue(optString, "{\n            val jsonOb\u2026.optString(key)\n        }");
                        str3 = optString;
                    } catch (JSONException e2) {
                        LogUtils4.Companion.error("hos_manager_" + "track: optJsonString spaceCode error: " + e2, new Object[0]);
                    }
                    linkedHashMap.put("space_code", str3);
                    String str4 = "";
                    try {
                        JSONObject jSONObject2 = new JSONObject(extra);
                        String optString2 = jSONObject2.optString("resourceCount");
                        Intrinsics.checkNotNullExpressionValue(optString2, "{\n            val jsonOb\u2026.optString(key)\n        }");
                        str4 = optString2;
                    } catch (JSONException e3) {
                        LogUtils4.Companion.error("hos_manager_" + "track: optJsonString resourceCount error: " + e3, new Object[0]);
                    }
                    linkedHashMap.put("resource_count", str4);
                    linkedHashMap.put("resource_ids", optJsonString3);
                    linkedHashMap.put("custom_data", optJsonString2);
                    linkedHashMap.put("unique_ids", optJsonString4);
                }
                HaTrackManager.INSTANCE.trackEvent(0, "882101104", "hos_manager", linkedHashMap);
                return;
            }
            // Failure branch: the error code is the extra's "code" key, or "" when extra is null
            // or not valid JSON. The failure event is sent only when a resource parses, but the
            // expire handling always runs, with a resource that may be null and the marker "2".
            case "FAILED_EXPOSURE": {
                String str7 = "";
                if (extra != null) {
                    try {
                        JSONObject jSONObject5 = new JSONObject(extra);
                        String optString5 = jSONObject5.optString("code");
                        Intrinsics.checkNotNullExpressionValue(optString5, "{\n            val jsonOb\u2026.optString(key)\n        }");
                        str7 = optString5;
                    } catch (JSONException e6) {
                        LogUtils4.Companion.error("hos_manager_" + "track: optJsonString code error: " + e6, new Object[0]);
                    }
                }
                Resource resource = trackResource.parseResource();
                if (resource != null) {
                    reportExposureFailed(mediaAppId, resource, str7, extra, trackResource.getCustomData());
                }
                HosExpireResourceManager.INSTANCE.handleMatchAndExpire(resource, mediaAppId, "2");
                return;
            }
            // Download branch. State "0" sends source and time; "1" adds action 2 and code 10000;
            // "-1" sends time and the resource's extra. Any other state is logged and no
            // monitor-link event is sent, though reportActionState still runs. Here the
            // monitor-link event goes out before the state report.
            case "DO_APP_DOWNLOAD": {
                if (trackResource.getResource() == null) {
                    return;
                }
                String ensureValidId2 = LauncherCardHelper.ensureValidId(trackResource.getEventTime());
                switch (actionState) {
                    case "0":
                        ofPairs = MapsKt.hashMapOf(new Pair<>("__SRC__", "0"), new Pair<>("__TIME__", ensureValidId2));
                        break;
                    case "1":
                        ofPairs = MapsKt.hashMapOf(new Pair<>("__ACTION__", "2"), new Pair<>("__CODE__", "10000"), new Pair<>("__SRC__", "0"), new Pair<>("__TIME__", ensureValidId2));
                        break;
                    case "-1":
                        String extra2 = trackResource.getExtra();
                        ofPairs = MapsKt.hashMapOf(new Pair<>("__TIME__", ensureValidId2), new Pair<>("__EXT__", extra2 == null ? "" : extra2));
                        break;
                    default:
                        String downloadError = ServiceCenterUtils.combine("track: doAppDownloadMonitorLinkEvent ActionState error: ", actionState);
                        LogUtils4.Companion.info("hos_manager_" + downloadError, new Object[0]);
                        ofPairs = null;
                        break;
                }
                if (ofPairs != null) {
                    String resolveEventName = LauncherCardHelper.resolveEventName(actionName, actionState);
                    Resource resource2 = trackResource.parseResource();
                    if (resource2 != null) {
                        MonitorLinkTracker.trackMonitorLinkEvent(resolveEventName, resource2, ofPairs);
                    }
                }
                reportActionState(mediaAppId, actionName, actionState, trackResource, extra);
                return;
            }
            // Install branch. State "0" sends source, time and the resource's extra; "1" sends
            // action 3 and code 10000. Any other state is logged and sends no monitor-link event.
            // Unlike the download branch, the state report is sent before the monitor-link event.
            case "DO_APP_INSTALL": {
                if (trackResource.getResource() == null) {
                    return;
                }
                String ensureValidId3 = LauncherCardHelper.ensureValidId(trackResource.getEventTime());
                if (Intrinsics.areEqual(actionState, "0")) {
                    Pair<String, String> pair44 = new Pair<>("__SRC__", "0");
                    Pair<String, String> pair45 = new Pair<>("__TIME__", ensureValidId3);
                    String extra3 = trackResource.getExtra();
                    ofPairs = MapsKt.hashMapOf(pair44, pair45, new Pair<>("__EXT__", extra3 == null ? "" : extra3));
                } else if (Intrinsics.areEqual(actionState, "1")) {
                    ofPairs = MapsKt.hashMapOf(new Pair<>("__ACTION__", "3"), new Pair<>("__CODE__", "10000"), new Pair<>("__SRC__", "0"), new Pair<>("__TIME__", ensureValidId3));
                } else {
                    String installError = ServiceCenterUtils.combine("track: AppInstallMonitorLinkEvent ActionState error: ", actionState);
                    LogUtils4.Companion.info("hos_manager_" + installError, new Object[0]);
                    ofPairs = null;
                }
                reportActionState(mediaAppId, actionName, actionState, trackResource, extra);
                if (ofPairs != null) {
                    String resolveEventName2 = LauncherCardHelper.resolveEventName(actionName, actionState);
                    Resource resource3 = trackResource.parseResource();
                    if (resource3 != null) {
                        MonitorLinkTracker.trackMonitorLinkEvent(resolveEventName2, resource3, ofPairs);
                    }
                }
                return;
            }
            // Dialog branch: eventType and btn are read from the extra JSON, and each stays ""
            // when extra is null or not valid JSON.
            case "DO_DIALOG_EVENT": {
                if (trackResource.getResource() == null) {
                    return;
                }
                String str8 = "";
                if (extra != null) {
                    try {
                        JSONObject jSONObject6 = new JSONObject(extra);
                        String optString6 = jSONObject6.optString("eventType");
                        Intrinsics.checkNotNullExpressionValue(optString6, "{\n            val jsonOb\u2026.optString(key)\n        }");
                        str8 = optString6;
                    } catch (JSONException e7) {
                        LogUtils4.Companion.error("hos_manager_" + "track: optJsonString eventType error: " + e7, new Object[0]);
                    }
                }
                String str9 = "";
                if (extra != null) {
                    try {
                        JSONObject jSONObject7 = new JSONObject(extra);
                        String optString7 = jSONObject7.optString("btn");
                        Intrinsics.checkNotNullExpressionValue(optString7, "{\n            val jsonOb\u2026.optString(key)\n        }");
                        str9 = optString7;
                    } catch (JSONException e8) {
                        LogUtils4.Companion.error("hos_manager_" + "track: optJsonString btn error: " + e8, new Object[0]);
                    }
                }
                // dialog action code from the action state, the event type and the pressed button
                String str10 = "";
                // The switch tests the hash first and then equals; "1" to "4" hash to 49 to 52.
                // States "1" and "3" give the same codes, as do "2" and "4". Event type "0"
                // ignores the button. Example: state "2", event type "1" and button "0" give
                // "109". Any other combination leaves the code blank, so no monitor-link event is
                // sent, but the state report still goes out.
                switch (actionState.hashCode()) {
                    case 49:
                        if (actionState.equals("1")) {
                            if (Intrinsics.areEqual(str8, "0")) {
                                str10 = "105";
                            } else if (Intrinsics.areEqual(str8, "1")) {
                                if (Intrinsics.areEqual(str9, "1")) {
                                    str10 = "107";
                                } else if (Intrinsics.areEqual(str9, "0")) {
                                    str10 = "106";
                                }
                            }
                        }
                        break;
                    case 50:
                        if (actionState.equals("2")) {
                            if (Intrinsics.areEqual(str8, "0")) {
                                str10 = "108";
                            } else if (Intrinsics.areEqual(str8, "1")) {
                                if (Intrinsics.areEqual(str9, "1")) {
                                    str10 = "110";
                                } else if (Intrinsics.areEqual(str9, "0")) {
                                    str10 = "109";
                                }
                            }
                        }
                        break;
                    case 51:
                        if (actionState.equals("3")) {
                            if (Intrinsics.areEqual(str8, "0")) {
                                str10 = "105";
                            } else if (Intrinsics.areEqual(str8, "1")) {
                                if (Intrinsics.areEqual(str9, "1")) {
                                    str10 = "107";
                                } else if (Intrinsics.areEqual(str9, "0")) {
                                    str10 = "106";
                                }
                            }
                        }
                        break;
                    case 52:
                        if (actionState.equals("4")) {
                            if (Intrinsics.areEqual(str8, "0")) {
                                str10 = "108";
                            } else if (Intrinsics.areEqual(str8, "1")) {
                                if (Intrinsics.areEqual(str9, "1")) {
                                    str10 = "110";
                                } else if (Intrinsics.areEqual(str9, "0")) {
                                    str10 = "109";
                                }
                            }
                        }
                        break;
                }
                if (!StringsKt.isBlank(str10)) {
                    Resource resource4 = trackResource.parseResource();
                    if (resource4 != null) {
                        String str11 = trackResource.getEventTime();
                        // A blank or "0" event time is replaced by the current time in
                        // milliseconds. Every dialog code is sent under the single "commons"
                        // monitor-link event name.
                        if (((str11 == null || StringsKt.isBlank(str11)) ? true : false) || Intrinsics.areEqual(str11, "0")) {
                            str11 = String.valueOf(System.currentTimeMillis());
                        }
                        String extra4 = trackResource.getExtra();
                        HashMap<String, String> ofPairs2 = MapsKt.hashMapOf(new Pair<>("__ACTION__", str10), new Pair<>("__TIME__", str11), new Pair<>("__EXT__", extra4 == null ? "" : extra4));
                        MonitorLinkTracker.trackMonitorLinkEvent("commons", resource4, ofPairs2);
                    }
                }
                reportActionState(mediaAppId, actionName, actionState, trackResource, extra);
                return;
            }
            // Remaining actions: the numeric code comes from CardEventCodes.eventCodes, or -1 when
            // the action is not listed. Several cases below send that code as __ACTION__.
            default: {
                if (trackResource.getResource() == null) {
                    return;
                }
                Integer num = (Integer) ((HashMap) CardEventCodes.eventCodes.getValue()).get(actionName);
                if (num == null) {
                    num = -1;
                }
                int intValue = num.intValue();
                String valueOf = String.valueOf(intValue);
                String ensureValidId = LauncherCardHelper.ensureValidId(trackResource.getEventTime());
                switch (actionName) {
                    case "PULL_EVENT":
                    case "CALL_DEEPLINK_RESULT":
                        // any state other than "0" is reported with action "4"
                        if (!Intrinsics.areEqual(actionState, "0")) {
                            valueOf = "4";
                        }
                        // actionState also becomes __CODE__, so state "1" goes out as 10000.
                        // Example: PULL_EVENT with state "0" keeps the table code with code "0",
                        // while state "2" sends action "4" with code "2".
                        ofPairs = buildActionParams(valueOf, actionState, ensureValidId, LauncherCardHelper.replaceExtraCode(extra));
                        break;
                    case "ADD_CARD_TO_HOST_APP":
                    case "OPEN_CARD_SELECT_PAGE":
                        ofPairs = buildActionParams(valueOf, actionState, ensureValidId, LauncherCardHelper.replaceExtraCode(extra));
                        break;
                    // DO_COMMON_EVENT takes __ACTION__ from the extra's "action" key instead of
                    // the table code. It defaults to "0" when extra is null, becomes "" when extra
                    // is invalid JSON, and is also "" when the key is missing. __EXT__ is the
                    // "extraInfo" key, not the whole extra.
                    case "DO_COMMON_EVENT": {
                        String str5 = "0";
                        if (extra != null) {
                            try {
                                JSONObject jSONObject3 = new JSONObject(extra);
                                String optString3 = jSONObject3.optString("action");
                                Intrinsics.checkNotNullExpressionValue(optString3, "{\n            val jsonOb\u2026.optString(key)\n        }");
                                str5 = optString3;
                            } catch (JSONException e4) {
                                LogUtils4.Companion.error("hos_manager_" + "track: optJsonString action error: " + e4, new Object[0]);
                                str5 = "";
                            }
                        }
                        String str6 = "";
                        if (extra != null) {
                            try {
                                JSONObject jSONObject4 = new JSONObject(extra);
                                String optString4 = jSONObject4.optString("extraInfo");
                                Intrinsics.checkNotNullExpressionValue(optString4, "{\n            val jsonOb\u2026.optString(key)\n        }");
                                str6 = optString4;
                            } catch (JSONException e5) {
                                LogUtils4.Companion.error("hos_manager_" + "track: optJsonString extraInfo error: " + e5, new Object[0]);
                            }
                        }
                        ofPairs = buildActionParams(str5, actionState, ensureValidId, str6);
                        break;
                    }
                    case "DO_APP_RECALL":
                        ofPairs = MapsKt.hashMapOf(new Pair<>("__TIME__", ensureValidId));
                        break;
                    case "DO_EVENT_ON_ADDED_CARD_BTN": {
                        Pair<String, String> pair4 = new Pair<>("__ACTION__", valueOf);
                        Pair<String, String> pair42 = new Pair<>("__TIME__", ensureValidId);
                        // Here the whole extra string, not an extracted field, becomes __EXT__.
                        ofPairs = MapsKt.hashMapOf(pair4, pair42, new Pair<>("__EXT__", extra == null ? "" : extra));
                        break;
                    }
                    default:
                        // Any other action name gets an empty placeholder map, so its monitor-link
                        // event is still sent.
                        ofPairs = new HashMap();
                        break;
                }
                // The state report always goes out first; the monitor-link event follows only when
                // a resource parses.
                reportActionState(mediaAppId, actionName, actionState, trackResource, extra);
                String resolveEventName3 = LauncherCardHelper.resolveEventName(actionName, actionState);
                Resource resource5 = trackResource.parseResource();
                if (resource5 == null) {
                    return;
                }
                MonitorLinkTracker.trackMonitorLinkEvent(resolveEventName3, resource5, ofPairs);
                return;
            }
        }
    }

    /**
     * Builds and sends the action-state HA event. It always carries the app id, action name,
     * numeric code (-1 when unlisted), state, extra and custom data. When a resource parses, it
     * adds resource and ad info, service name, card name, repo info and link_count. m_event_time
     * is always added last.
     */
    public static final void reportActionState(String mediaAppId, String actionName, String actionState, TrackResource trackResource, String extra) {
        ArrayList arrayList;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("media_app_id", mediaAppId);
        linkedHashMap.put("action_name", actionName);
        Integer num = (Integer) ((HashMap) CardEventCodes.eventCodes.getValue()).get(actionName);
        if (num == null) {
            num = -1;
        }
        linkedHashMap.put("action_code", String.valueOf(num.intValue()));
        linkedHashMap.put("action_state", actionState);
        linkedHashMap.put("extra", extra == null ? "" : extra);
        String str = trackResource.getCustomData();
        if (str == null) {
            str = "";
        }
        linkedHashMap.put("custom_data", str);
        Resource resource = trackResource.parseResource();
        if (resource != null) {
            RecallReportParams.putResourceInfo(linkedHashMap, resource);
            RecallReportParams.putAdInfo(linkedHashMap, resource);
            BaseInfo baseInfo = resource.getBaseInfo();
            String serviceType = baseInfo != null ? baseInfo.getResourceType() : null;
            String str2;
            if (Intrinsics.areEqual(serviceType, "icon_service")) {
                IconInfo iconInfo = resource.getIconInfo();
                PresentInfoX presentInfoX = iconInfo != null ? iconInfo.getPresentInfo() : null;
                if (presentInfoX == null || (str2 = presentInfoX.getServiceName()) == null) {
                    str2 = "";
                }
            } else {
                if (Intrinsics.areEqual(serviceType, "card_service")) {
                    CardInfo cardInfo = resource.getCardInfo();
                    PresentInfo presentInfo = cardInfo != null ? cardInfo.getPresentInfo() : null;
                    if (presentInfo == null || (str2 = presentInfo.getServiceName()) == null) {
                        str2 = "";
                    }
                } else {
                    str2 = "";
                }
            }
            linkedHashMap.put("service_name", str2);
            CardInfo cardInfo2 = resource.getCardInfo();
            PresentInfo presentInfo = cardInfo2 != null ? cardInfo2.getPresentInfo() : null;
            // card_name is read from the card info whatever the resource type, so an icon resource
            // normally gets "" here.
            String str5 = presentInfo != null ? presentInfo.getCardName() : null;
            String str6 = str5 != null ? str5 : "";
            linkedHashMap.put("card_name", str6);
            LaunchInfo launchInfo = resource.getLaunchInfo();
            Object repo = launchInfo != null ? launchInfo.getReportInfo() : null;
            if (repo != null) {
                String json = MoshiUtilsKtKt.toJson(repo);
                linkedHashMap.put("repo_info", json == null ? "" : json);
            }
            // Here link_count counts tracks whose type equals the event name resolved from this
            // action and state, not the clicks/impressions split used by putLinkCount.
            String resolveEventName = LauncherCardHelper.resolveEventName(actionName, actionState);
            MonitorInfo monitorInfo = resource.getMonitorInfo();
            Iterable tracks = monitorInfo != null ? monitorInfo.getTrackList() : null;
            if (tracks != null) {
                arrayList = new ArrayList();
                for (Object obj : tracks) {
                    String linkType = ((Track) obj).getEventType();
                    if (Intrinsics.areEqual(linkType, resolveEventName)) {
                        arrayList.add(obj);
                    }
                }
            } else {
                arrayList = null;
            }
            linkedHashMap.put("link_count", arrayList != null ? String.valueOf(arrayList.size()) : "0");
        }
        String str7 = trackResource.getEventTime();
        linkedHashMap.put("m_event_time", str7 != null ? str7 : "");
        HaTrackManager haTrackManager = HaTrackManager.INSTANCE;
        Resource resource2 = trackResource.parseResource();
        BaseInfo baseInfo3 = resource2 != null ? resource2.getBaseInfo() : null;
        String reportSource;
        // The source comes from the base info's source type and falls back to the fixed default
        // source string when either is missing.
        if (baseInfo3 == null || (reportSource = baseInfo3.getSourceType()) == null) {
            reportSource = "honor_ad_platform";
        }
        haTrackManager.trackEvent(0, "882101103", reportSource, linkedHashMap);
    }

    /**
     * Sends one data-link HA event per space resource group in the event's info, or only logs when
     * the list is null. Each event carries the result as node_id, the trace id as request_id, and
     * the report value and message as response code and message. It also carries the app package
     * (or a fixed default), OAID, space code, and the group's resource count and id lists.
     */
    public static final void reportDataLinkTrack(StandardDataLinkEvent event) {
        StringBuilder builder = RecallUtils.newStringBuilder("track: doDataLinkTrackEvent size: ");
        List<SpaceResourceGroup> groups = event.getInfo().getSpaceResourceGroupList();
        String message = builder.append(groups != null ? Integer.valueOf(groups.size()) : null).toString();
        LogUtils4.Companion.debug("hos_manager_" + message, new Object[0]);
        Iterable<SpaceResourceGroup> iterable = event.getInfo().getSpaceResourceGroupList();
        if (iterable != null) {
            for (SpaceResourceGroup spaceResourceGroup : iterable) {
                String str = event.getResult();
                String str2 = event.getTraceId();
                String str3 = event.getAppPkgName();
                String str4 = event.getReportBi();
                String str5 = event.getMsg();
                // The Kotlin checks throw when the result is null, so no group is reported in that
                // case.
                Intrinsics.checkNotNullParameter(str, "nodeId");
                Intrinsics.checkNotNullParameter(spaceResourceGroup, "spaceResource");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The resource ids and unique ids keep resource order. A resource without base
                // info adds null, which prints as "null" in the list text. resource_count is the
                // size of this list, nulls included. Example: resources "a" and "b" give
                // resource_count "2" and resource_ids "[a, b]". A null resource list gives "0" and
                // "[]".
                Iterable<Resource> iterable2 = spaceResourceGroup.getResources();
                List resourceIds;
                if (iterable2 != null) {
                    ArrayList destination = new ArrayList(CollectionUtils.sizeOf(iterable2));
                    resourceIds = destination;
                    for (Resource resource : iterable2) {
                        BaseInfo baseInfo = resource.getBaseInfo();
                        destination.add(baseInfo != null ? baseInfo.getResourceId() : null);
                    }
                } else {
                    resourceIds = EmptyList.INSTANCE;
                }
                Iterable<Resource> iterable5 = spaceResourceGroup.getResources();
                List uniqueIds;
                if (iterable5 != null) {
                    ArrayList destination2 = new ArrayList(CollectionUtils.sizeOf(iterable5));
                    uniqueIds = destination2;
                    for (Resource resource : iterable5) {
                        BaseInfo baseInfo = resource.getBaseInfo();
                        destination2.add(baseInfo != null ? baseInfo.getUniqueId() : null);
                    }
                } else {
                    uniqueIds = EmptyList.INSTANCE;
                }
                Iterable<Resource> iterable6 = spaceResourceGroup.getResources();
                Collection adUnitIds;
                if (iterable6 != null) {
                    ArrayList destination3 = new ArrayList(CollectionUtils.sizeOf(iterable6));
                    adUnitIds = destination3;
                    for (Resource resource2 : iterable6) {
                        BusinessInfo businessInfo = resource2.getBusinessInfo();
                        AdInfo adInfo;
                        String str6;
                        // A missing business info, ad info or ad unit id is stored as "". So
                        // ad_unit_ids is present whenever the group has at least one resource, and
                        // absent only when its resource list is null or empty.
                        if (businessInfo == null || (adInfo = businessInfo.getAdInfo()) == null || (str6 = adInfo.getAdUnitId()) == null) {
                            str6 = "";
                        }
                        destination3.add(str6);
                    }
                } else {
                    adUnitIds = EmptyList.INSTANCE;
                }
                linkedHashMap.put("node_id", str);
                linkedHashMap.put("media_app_id", str3 != null ? str3 : "com.hihonor.hos");
                OaidUtils.INSTANCE.refreshAdInfo();
                linkedHashMap.put("oaid", OaidUtils.INSTANCE.getAdInfo().oaid);
                String spaceCode = spaceResourceGroup.getSpaceCode();
                linkedHashMap.put("space_code", spaceCode != null ? spaceCode : "");
                linkedHashMap.put("request_id", str2 != null ? str2 : "");
                linkedHashMap.put("resource_count", String.valueOf(resourceIds.size()));
                linkedHashMap.put("resource_ids", resourceIds.toString());
                linkedHashMap.put("unique_ids", uniqueIds.toString());
                if (!adUnitIds.isEmpty()) {
                    linkedHashMap.put("ad_unit_ids", adUnitIds.toString());
                }
                linkedHashMap.put("response_code", str4 != null ? str4 : "");
                linkedHashMap.put("response_msg", str5 != null ? str5 : "");
                HaTrackManager.INSTANCE.trackEvent(0, "882101104", "hos_manager", linkedHashMap);
            }
        }
    }

    /**
     * Sends the exposure-failure HA event, then an "impressionFail" monitor-link event carrying
     * action "1" and the code. mediaAppId must be non-null. link_count counts only tracks of type
     * "impressionFail", and is "0" when there is no monitor info or track list.
     */
    public static final void reportExposureFailed(String mediaAppId, Resource resource, String code, String extra, String customData) {
        Intrinsics.checkNotNullParameter(mediaAppId, "mediaAppId");
        String message = ServiceCenterUtils.combine("track: doOnExposureFailed errorCode: ", code);
        LogUtils4.Companion.debug("hos_manager_" + message, new Object[0]);
        LinkedHashMap<String, String> customParams = new LinkedHashMap<>();
        MonitorInfo monitorInfo = resource.getMonitorInfo();
        Iterable tracks;
        ArrayList ret = null;
        if (monitorInfo != null && (tracks = monitorInfo.getTrackList()) != null) {
            ret = new ArrayList<>();
            for (Object obj : tracks) {
                String type = ((Track) obj).getEventType();
                if (Intrinsics.areEqual(type, "impressionFail")) {
                    ret.add(obj);
                }
            }
        }
        customParams.put("error_code", code);
        customParams.put("media_app_id", mediaAppId);
        customParams.put("extra", extra == null ? "" : extra);
        customParams.put("custom_data", customData == null ? "" : customData);
        LaunchInfo launchInfo = resource.getLaunchInfo();
        Object repo = launchInfo != null ? launchInfo.getReportInfo() : null;
        // When there is no report info, String.valueOf stores the text "null" rather than "".
        customParams.put("repo_info", String.valueOf(repo != null ? MoshiUtilsKtKt.toJson(repo) : null));
        customParams.put("link_count", ret != null ? String.valueOf(ret.size()) : "0");
        RecallReportParams.putResourceInfo(customParams, resource);
        RecallReportParams.putAdInfo(customParams, resource);
        HaTrackManager tracker = HaTrackManager.INSTANCE;
        BaseInfo baseInfo = resource.getBaseInfo();
        String reportSource;
        if (baseInfo == null || (reportSource = baseInfo.getSourceType()) == null) {
            reportSource = "honor_ad_platform";
        }
        tracker.trackEvent(0, "882101102", reportSource, customParams);
        // The code is passed through unchanged; unlike buildActionParams, "1" is not mapped to
        // "10000" here.
        HashMap<String, String> additionalInfo = MapsKt.hashMapOf(new Pair<>("__ACTION__", "1"), new Pair<>("__CODE__", code));
        MonitorLinkTracker.trackMonitorLinkEvent("impressionFail", resource, additionalInfo);
    }

    /**
     * Reports an exposure by status. Status "0" sends only the HA exposure event, with event type
     * "0". Status "-1" sends the HA event, then MonitorLinkTracker.trackExposure when a resource
     * parses, then the expire handling with the marker "1". Any other status is only logged. For
     * both reported statuses, link_count counts "impressions" tracks.
     */
    public static final void reportExposureEvent(String mediaAppId, String showId, String eventStatus, TrackResource trackResource) {
        Intrinsics.checkNotNullParameter(mediaAppId, "mediaAppId");
        StringBuilder sb = new StringBuilder("track: doExposureEvent eventStatus: ").append(eventStatus).append(", spaceCode: ");
        Resource current = trackResource.parseResource();
        String logMessage = sb.append(current != null ? current.getSpaceCode() : null).toString();
        LogUtils4.Companion.debug("hos_manager_" + logMessage, new Object[0]);
        Resource resource = trackResource.parseResource();
        ExposureResource exposureResource = trackResource.getExposure();
        String str = exposureResource != null ? exposureResource.getTime() : null;
        // A missing, blank or "0" exposure time is replaced by the current time in milliseconds.
        // This value is used only by the "-1" path as __TIME__.
        if (((str == null || StringsKt.isBlank(str)) ? true : false) || Intrinsics.areEqual(str, "0")) {
            str = String.valueOf(System.currentTimeMillis());
        }
        if (!Intrinsics.areEqual(eventStatus, "-1")) {
            if (Intrinsics.areEqual(eventStatus, "0")) {
                LinkedHashMap linkedHashMap = buildExposureParams("0", mediaAppId, showId, "", trackResource);
                HaTrackManager haTrackManager = HaTrackManager.INSTANCE;
                BaseInfo baseInfo = resource != null ? resource.getBaseInfo() : null;
                String reportSource;
                if (baseInfo == null || (reportSource = baseInfo.getSourceType()) == null) {
                    reportSource = "honor_ad_platform";
                }
                haTrackManager.trackEvent(0, "882101100", reportSource, linkedHashMap);
                return;
            }
            LogUtils4.Companion.debug("hos_manager_" + "track: doExposureEvent eventStatus not found", new Object[0]);
            return;
        }
        // The "-1" path always sends its HA event and runs the expire handling; only the monitor
        // exposure needs a parsed resource.
        LinkedHashMap linkedHashMap2 = buildExposureParams("-1", mediaAppId, showId, "", trackResource);
        HaTrackManager haTrackManager2 = HaTrackManager.INSTANCE;
        BaseInfo baseInfo2 = resource != null ? resource.getBaseInfo() : null;
        String reportSource2;
        if (baseInfo2 == null || (reportSource2 = baseInfo2.getSourceType()) == null) {
            reportSource2 = "honor_ad_platform";
        }
        haTrackManager2.trackEvent(0, "882101100", reportSource2, linkedHashMap2);
        HashMap<String, String> additionalInfo = MapsKt.hashMapOf(new Pair<>("__TIME__", str));
        if (resource != null) {
            MonitorLinkTracker.trackExposure(mediaAppId, showId, str, resource, additionalInfo);
        }
        HosExpireResourceManager.INSTANCE.handleMatchAndExpire(resource, mediaAppId, "1");
    }
}
