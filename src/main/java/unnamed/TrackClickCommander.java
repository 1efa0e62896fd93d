/*
 * Handles a click-tracking command by parsing its JSON parameters into a TrackResource. If the
 * resource asks for JS engine reporting, resource analysis runs synchronously first. The click is
 * then reported one of two ways. A new-style event is used when the resource's monitor info lists
 * "clicks", the quick engine version is new enough, and the media event filter sets its flag.
 * Otherwise the legacy path sends an exposure-style event and a "clicks" monitor link with extra,
 * time and click-type parameters. Requests marked for the JS engine always take the legacy path.
 */
package unnamed;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.recall.data.bean.BaseInfo;
import com.hihonor.hosmananger.recall.data.bean.MonitorInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.hosmananger.track.domain.model.TrackResource;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

@NBSInstrumented
public final class TrackClickCommander extends BaseCommander {

    /**
     * Runs on the caller's thread and may block in runBlocking up to twice. Parse and analysis
     * failures are logged and end the command with no report.
     */
    @Override
    public void executeCmd(String pkgName, String uniquesign, int callingUid, RequestCommand param) throws InterruptedException {
        Intrinsics.checkNotNullParameter(pkgName, "requestPkgName");
        Intrinsics.checkNotNullParameter(uniquesign, "appSign");
        Intrinsics.checkNotNullParameter(param, "requestCommand");
        // Null or blank params leave data null, so only the start message is logged.
        final String paramStr = param.getParams();

        String startMsg = ("track: ClickCommander: " + paramStr);
        LogUtils4.Companion.info("hos_manager_" + startMsg, new Object[0]);
        TrackResource data;

        // 入参非空校验
        if (paramStr == null || StringsKt.isBlank(paramStr)) {
            data = null;
        } else {
            try {
                // Malformed JSON throws into the catch below, which sets data to null, so nothing
                // is reported.
                data = (TrackResource) MoshiUtils.INSTANCE.fromJson(paramStr, TrackResource.class);
                // 埋点优化是否使用JSEngine上报
                if (data != null ? Intrinsics.areEqual(data.getUseJsEngineEvent(), Boolean.TRUE) : false) {
                    String uniqueId = data.getUniqueId();
                    final TrackResource parsed = data;
                    String msg = "track: analyzingResource queryData uniqueId = " + uniqueId;
                    LogUtils4.Companion.warn("hos_manager_" + msg, new Object[0]);
                    // This blocks until the analysis finishes. It sits inside the try, so a
                    // failure here also nulls data and skips all reporting.
                    BuildersKt.runBlocking(AppConstants.handler,
                            (scope, cont) -> AnalyzeResourceCoroutineKt.analyzeResourceCoroutine(uniqueId, "1", parsed, pkgName, cont));
                }
            } catch (Exception e) {
                String msg = SystemUtils2.appendException(e, RecallUtils.newStringBuilder("track: analyzingResource data parser error "));
                LogUtils4.Companion.error("hos_manager_" + msg, new Object[0]);
                data = null;
            }
        }
        if (data != null) {
            // 埋点信息提取
            String type = data.getType();
            // A missing type becomes the empty string, which is used as the media tag in both
            // report paths.
            String mediaTag = type != null ? type : "";
            String tagMsg = ("track: doOnClickEvent mediaTag: " + mediaTag);
            LogUtils4.Companion.info("hos_manager_" + tagMsg, new Object[0]);

            // Stays false unless the filter coroutine sets its flag, so any failing check falls
            // through to the legacy report.
            boolean monitorCondition = false;
            if (!Intrinsics.areEqual(data.getUseJsEngineEvent(), Boolean.TRUE)) {
                // 用于判断本次是否使用quickjs_clicks上报
                Resource monitorResource = data.parseResource();
                MonitorInfo monitorInfo;
                List<String> jsEngineEvents;
                // Every link in the chain must be non-null, and the event list must contain
                // "clicks".
                if (monitorResource != null && (monitorInfo = monitorResource.getMonitorInfo()) != null
                        && (jsEngineEvents = monitorInfo.getJsEngineEvents()) != null && jsEngineEvents.contains("clicks")) {
                    // 根据版本号来判断具体走哪种上报逻辑
                    QuickEngineVersionHolder versionHolder = QuickEngineVersionHolder.INSTANCE;
                    String quickVersion = (String) QuickEngineVersionHolder.quickEngineVersion.getValue();
                    // A null version skips the filter entirely and takes the legacy path.
                    if (quickVersion != null) {
                        String versionMsg = ("track: quickVersion = " + quickVersion);
                        LogUtils4.Companion.info("hos_manager_" + versionMsg, new Object[0]);
                        // A longer version code counts as newer: "70000000" and "100000000" both
                        // pass. Codes of equal length compare as strings.
                        monitorCondition = quickVersion.length() != "60022101".length()
                                ? quickVersion.length() > "60022101".length()
                                : quickVersion.compareTo("60022101") >= 0;
                    } else {
                        monitorCondition = false;
                    }
                    // 判断具体厂商走哪种上报逻辑
                    if (monitorCondition) {
                        // The coroutine fills this holder, and it is read only after runBlocking
                        // returns. This call is outside any try, so an exception thrown by the
                        // filter propagates out of executeCmd.
                        final BooleanHolder ignoreEventFlag = new BooleanHolder();
                        final TrackResource filterData = data;
                        BuildersKt.runBlocking(AppConstants.handler,
                                (scope, cont) -> MediaEventFilterCoroutineKt.filterMediaEvents(filterData, ignoreEventFlag, cont)
                        );
                        String filterMsg = "track: filterMediaEvents filter = " + ignoreEventFlag.value;
                        LogUtils4.Companion.warn("hos_manager_" + filterMsg, new Object[0]);
                        monitorCondition = ignoreEventFlag.value;
                    }
                }
            }

            if (monitorCondition) {
                // 命中quickjs_clicks上报,不再上报旧点
                LogUtils4.Companion.info("hos_manager_" + "track: doOnClickEvent filterMediaEvents: true",
                        new Object[0]);
                Resource resource = data.parseResource();
                // A LinkedHashMap keeps the report parameters in the order they are inserted.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("event_type", "1");
                params.put("media_app_id", pkgName);
                params.put("media_tag", mediaTag);
                String customData = data.getCustomData();
                params.put("custom_data", customData != null ? customData : "");
                // Resource, ad and card details are only added when the resource parses.
                if (resource != null) {
                    RecallReportParams.putResourceInfo(params, resource);
                    RecallReportParams.putAdInfo(params, resource);
                    RecallReportParams.putCardInfo(params, resource);
                }

                // The link count is added even when the resource is null.
                TrackEventReporter.putLinkCount("1", params, resource);

                // A fixed default source type is used unless the resource's base info supplies
                // one.
                String sourceType = "honor_ad_platform";
                Resource sourceResource = data.parseResource();
                if (sourceResource != null) {
                    BaseInfo baseInfo = sourceResource.getBaseInfo();
                    if (baseInfo != null) {
                        String sourceTypeNew = baseInfo.getSourceType();
                        if (sourceTypeNew != null) {
                            sourceType = sourceTypeNew;
                        }
                    }
                }
                HaTrackManager.INSTANCE.trackEvent(0, "882101114", sourceType, params);
            } else {
                Resource resource = data.parseResource();
                // The legacy path builds its parameters through TrackEventReporter instead of by
                // hand.
                LinkedHashMap<String, String> baseReportData = TrackEventReporter.buildExposureParams(
                        "1", pkgName, "", mediaTag, data);

                String sourceType = "honor_ad_platform";
                if (resource != null) {
                    BaseInfo baseInfo = resource.getBaseInfo();
                    if (baseInfo != null) {
                        String sourceTypeNew = baseInfo.getSourceType();
                        if (sourceTypeNew != null) {
                            sourceType = sourceTypeNew;
                        }
                    }
                }

                HaTrackManager.INSTANCE.trackEvent(0, "882101100", sourceType, baseReportData);

                String actionData = data.getActionData();
                JSONObject jsonObject;
                try {
                    // Missing or empty actionData gives an empty object, and invalid JSON is
                    // logged and also replaced by an empty object.
                    jsonObject = (actionData == null || actionData.length() == 0) ? new JSONObject() : new JSONObject(data.getActionData());
                } catch (Exception e) {
                    LogUtils4.Companion.error(SystemUtils2.appendException(e, RecallUtils.newStringBuilder("track: Failed to get the extraJson,doOnClickEvent:")));
                    jsonObject = new JSONObject();
                }
                String extra = "";
                try {
                    // This overwrites any "type" key from actionData with the media tag. If
                    // serialization fails, extra stays empty.
                    JSONObject objMediaTag = jsonObject.put("type", mediaTag);
                    if (objMediaTag instanceof JSONObject) {
                        extra = NBSJSONObjectInstrumentation.toString(objMediaTag);
                    } else {
                        extra = objMediaTag.toString();
                    }
                } catch (Exception e) {
                    LogUtils4.Companion.error(SystemUtils2.appendException(e, RecallUtils.newStringBuilder("track: Failed to get the extraString,doOnClickEvent:")));
                }
                String eventTime = data.getEventTime();
                // Example: a null, blank or "0" event time becomes the current time in
                // milliseconds, while "1700" is kept as is.
                String monitorTimeStr = (eventTime != null && !StringsKt.isBlank(eventTime)) ?
                        Intrinsics.areEqual(eventTime, "0") ? String.valueOf(System.currentTimeMillis()) : eventTime
                        : String.valueOf(System.currentTimeMillis());
                HashMap<String, String> monitorParams = MapsKt.hashMapOf(
                        new Pair<>("__EXT__",extra),
                        new Pair<>("__TIME__",monitorTimeStr)
                );

                try {
                    String customDataOld = data.getCustomData();
                    if (customDataOld != null && customDataOld.length() != 0) {
                        // customData must be a JSON object with a clickType key. A missing key
                        // makes getString throw, which is logged, and no click-type parameter is
                        // added.
                        JSONObject clickTypeJson = new JSONObject(data.getCustomData());
                        String clickType = clickTypeJson.getString("clickType");
                        Intrinsics.checkNotNullExpressionValue(clickType, "clickTypeJson.getString(CLICK_TYPE)");
                        if (clickType.length() > 0) {
                             clickType =  clickTypeJson.getString("clickType");
                            Intrinsics.checkNotNullExpressionValue(clickType, "clickTypeJson.getString(CLICK_TYPE)");
                            monitorParams.put("__CLICKTYPE__", clickType);
                        }
                    }
                } catch (Exception e) {
                    LogUtils4.Companion.error(SystemUtils2.appendException(e, RecallUtils.newStringBuilder("track: Failed to get the customData,doOnClickEvent:")));
                }

                // The monitor link is only sent when the resource parses.
                if (resource !=null) {
                    MonitorLinkTracker tracker = MonitorLinkTracker.INSTANCE;
                    MonitorLinkTracker.trackMonitorLinkEvent("clicks",
                                    resource, monitorParams);
                }
            }
        }
    }

}
