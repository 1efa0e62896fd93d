/*
 * Singleton of reporting and download-icon helpers for shelf resources. The failure, space-error
 * and click reports each build an ordered map of string parameters and pass it to the shared
 * tracker with a fixed event id. The request-failure report does this from a coroutine on the IO
 * dispatcher, while the others run on the caller's thread. buildHosReportBean summarises a space's
 * resources and forwards the bean as a special event for the first resource. Download icons and
 * package names come from a resource's recommend and recall data, and removeShowResource prunes
 * the static showResourceList by unique id.
 */
package unnamed;

import android.view.View;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AlgoInfoModel;
import com.hihonor.servicecardcenter.bean.LocInfo;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.utils.HosUtils;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ShelfDownloadTracker {
    public static final ShelfDownloadTracker INSTANCE = new ShelfDownloadTracker();

    /**
     * Shared by all callers through the class, with no locking in this class.
     */
    public static final ArrayList<OperationResource> showResourceList = new ArrayList<>();

    /**
     * Read once, when the class loads, from the app configuration store, with "1" as the default.
     * Any other stored value turns blur off for every icon this class creates afterwards.
     */
    public static final String downloadIconBlurFlag = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("downloadIconViewBlur", "1");

    public final void reportRequestFailed(ArrayList<SpaceInfo> spaceInfoList, String errorCode, String requestId) {
        Intrinsics.checkNotNullParameter(spaceInfoList, "spaceInfoList");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // Launches in a new scope on each call and returns at once; the report is not awaited and
        // the caller is not told whether it succeeded.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReportRequestFailedCoroutine(spaceInfoList, errorCode, requestId, null));
    }

    /**
     * With a null spaceInfo only area_code and error_code are sent; with a space, its code,
     * position and category are added.
     */
    public final void reportSpaceError(SpaceInfo spaceInfo, String errorCode) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("area_code", "1");
        linkedHashMap.put("error_code", errorCode);
        if (spaceInfo != null) {
            linkedHashMap.put("space_code", spaceInfo.getSpaceCode().toString());
            LocInfo locInfo = spaceInfo.getLocInfo();
            // A missing location makes position the text "null", from String.valueOf on a null
            // value, while category_id falls back to an empty string.
            linkedHashMap.put("position", String.valueOf(locInfo != null ? locInfo.getLocIndex() : null));
            LocInfo locInfo2 = spaceInfo.getLocInfo();
            String locKey = locInfo2 != null ? locInfo2.getLocKey() : null;
            linkedHashMap.put("category_id", locKey == null ? "" : locKey);
        }
        TrackManagerImpl.instance.trackEvent(0, "880601129", linkedHashMap);
    }

    /**
     * The count and the ids come from the whole list. For example, resources with ids r1 and r2
     * give count "2" and ids "[r1, r2]".
     */
    public final HosUtils.HosReportBean buildHosReportBean(SpaceInfo space, List<? extends OperationResource> resources, String accessLinkId, boolean isDownloadIcon) {
        HosUtils.HosReportBean hosReportBean = new HosUtils.HosReportBean(null, null, null, null, null, null, null, null, null, null, null);
        hosReportBean.setSpaceCode(space.getSpaceCode());
        // When no access link id is given, the node id stays unset.
        if (accessLinkId != null) {
            hosReportBean.setNodeId(accessLinkId);
        }
        hosReportBean.setResourceCount(String.valueOf(resources.size()));
        ArrayList<Object> resourceIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(resources, 10));
        Iterator<? extends OperationResource> iterator = resources.iterator();
        while (iterator.hasNext()) {
            resourceIds.add(iterator.next().getBaseInfo().getUniqueId());
        }
        hosReportBean.setResourceIds(resourceIds.toString());
        LogUtils.Companion.i("hosReportBean = " + hosReportBean);
        // An empty list still gets count "0" and ids "[]" logged, and then throws
        // IndexOutOfBoundsException here.
        OperationResource resource = resources.get(0);
        HosUtils hosUtils = HosUtils.INSTANCE;
        // isDownloadIcon is passed on unchanged to the special-event report.
        hosUtils.reportSpecialEvent(resource, hosReportBean, "HA_DATA_LINK_TRACK", null, isDownloadIcon);
        return hosReportBean;
    }

    /**
     * Returns null unless the resource is a download recommendation whose app is not yet
     * installed.
     */
    public final View createDownloadIconView(OperationResource operationResource) {
        Intrinsics.checkNotNullParameter(operationResource, "operationResource");
        LogUtils.Companion companion = LogUtils.Companion;
        companion.i("isDownloadRecommend = " + operationResource.isDownloadRecommend() + ",isAppInstalled = "
                + operationResource.isDownloadAppInstalled());
        DownloadIconView iconView = null;
        if (operationResource.isDownloadRecommend() && !operationResource.isDownloadAppInstalled()) {
            companion.i("need show downloadIcon");
            // The view is created with the application context, not with an activity context.
            iconView = new DownloadIconView(AppContext.getContext());
            if (!Intrinsics.areEqual(downloadIconBlurFlag, "1")) {
                iconView.setIsBlur(false);
            }
            iconView.setId(R.id.download_icon_view_id);
            companion.i("iconView = " + iconView);
        }
        return iconView;
    }

    /**
     * Searches for a package name only for card type 3 that is a download recommendation with a
     * non-empty recall list. For any other resource the result is the empty string.
     */
    public final String getHosPackageName(OperationResource resource) {
        String packageName;
        Intrinsics.checkNotNullParameter(resource, "resource");
        String hosPackageName = "";
        if (resource.getCardInfo().getCardType() == 3 && resource.isDownloadRecommend() && (!resource.getRecallList().getRecallList().isEmpty())) {
            Iterator<OperationResource.IRecallInfo> iterator = resource.getRecallList().getRecallList().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                OperationResource.IRecallInfo recallInfo = iterator.next();
                // Recall type "0" reads the preload app info and any other type reads the updater
                // info; a missing info gives that entry no name.
                if (Intrinsics.areEqual(recallInfo.getRecallType(), "0")) {
                    OperationResource.IRecallAppInfo appInfoForPreload = recallInfo.getAppInfoForPreload();
                    packageName = appInfoForPreload != null ? appInfoForPreload.getAppPackName() : null;
                } else {
                    OperationResource.IDownloadAppInfo appInfoForUpdater = recallInfo.getAppInfoForUpdater();
                    packageName = appInfoForUpdater != null ? appInfoForUpdater.getAppPackName() : null;
                }
                boolean hasValue = !(packageName == null || packageName.length() == 0);
                // The first entry with a non-empty name ends the search.
                if (hasValue) {
                    hosPackageName = packageName;
                    break;
                }
                hosPackageName = packageName;
            }
        }
        LogUtils.Companion.i("hosPackageName = " + hosPackageName);
        return hosPackageName;
    }

    public final void removeShowResource(String resourceId) {
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        // Removing through the iterator lets every entry with the given id be dropped during the
        // walk without a ConcurrentModificationException, so duplicates all go.
        Iterator iterator = showResourceList.iterator();
        while (iterator.hasNext()) {
            OperationResource resource = (OperationResource) iterator.next();
            if (Intrinsics.areEqual(resource.getBaseInfo().getUniqueId(), resourceId)) {
                LogUtils.Companion companion = LogUtils.Companion;
                companion.i("need remove the resource from showResourceList and the resourceId is: " + resourceId + ", the serviceName is: " + resource.getCardInfo().getServiceName());
                iterator.remove();
            }
        }
    }

    /**
     * The display result of one space in this pass: its resources, whether one was placed
     * (displayStatus "0" = none in the response, "1" = none placed, "2" = placed) and the ids of
     * the resources left unshown. The report the SDK expects for it is not known here, so it is
     * logged, as the home shelf does with its own.
     */
    public final void reportExposureResult(List<OperationResource> resources, String spaceCode, boolean fromHome, String jumpSource,
            String displayStatus, List<String> remainingIds, String packageName, String placedId) {
        // Nothing is sent to the tracker here; every parameter, including null ones, appears only
        // in this log line.
        LogUtils.Companion.i("exposureResult spaceCode = " + spaceCode + ", displayStatus = " + displayStatus
                + ", placed = " + placedId + ", remaining = " + remainingIds + ", size = " + resources.size()
                + ", fromHome = " + fromHome + ", jumpSource = " + jumpSource + ", packageName = " + packageName);
    }

    /**
     * Missing optional values become empty strings rather than being left out. The exceptions are
     * category_code, added only when present, and source_type, added only when area is "2". For
     * area "1" with no algo info, algo_id and algo_trace_id are both "".
     */
    public final void reportResourceClick(OperationResource resource, String ctrlId, String ctrlFlag, String area, String categoryCode) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(area, "area");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("area", area);
        map.put("card_id", resource.getCardInfo().getCardId());
        map.put("card_name", resource.getCardInfo().getCardName());
        AlgoInfoModel algoInfo = resource.getBusinessInfo().getAlgoInfo();
        String algoId = algoInfo != null ? algoInfo.getAlgoId() : null;
        String algoId2 = algoId == null ? "" : algoId;
        map.put("algo_id", algoId2);
        AlgoInfoModel algoInfo2 = resource.getBusinessInfo().getAlgoInfo();
        String algoTraceId = algoInfo2 != null ? algoInfo2.getAlgoTraceId() : null;
        map.put("algo_trace_id", algoTraceId == null ? "" : algoTraceId);
        map.put("ctrl_id", ctrlId == null ? "" : ctrlId);
        map.put("ctrl_flag", ctrlFlag == null ? "" : ctrlFlag);
        if (categoryCode != null) {
            map.put("category_code", categoryCode);
        }
        if (Intrinsics.areEqual(area, "2")) {
            map.put("source_type", resource.getBaseInfo().getResourceSource());
        }
        TrackManagerImpl.instance.trackEvent(0, "880601148", map);
    }
}
