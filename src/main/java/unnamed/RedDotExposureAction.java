/*
 * Runs with the loaded red-dot operations for one launcher tab, chosen by index. When the list is
 * non-empty, it takes the first entry and sends an exposure tracking event with that entry
 * serialised under operation_info. It then reports the exposure for the tab's location. In every
 * case it updates the in-memory operation cache for that location. When the manager is attached to
 * an Activity, it also posts a RedDotUpdateTask to the UI thread.
 */
package unnamed;

import android.app.Activity;

import com.hihonor.servicecardcenter.bean.LauncherTrackParams;
import com.hihonor.servicecardcenter.reddot.event.RedDotOperationEvent;
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedDotExposureAction extends Lambda implements Function1 {

    /**
     * Tab index used to look up the tab's tracking id, name and location. A null value throws
     * NullPointerException at its first use, whether or not the list is empty.
     */
    public final Integer index;

    public final LauncherFragmentManager manager;

    public RedDotExposureAction(Integer num, LauncherFragmentManager launcherFragmentManager) {
        super(1);
        this.index = num;
        this.manager = launcherFragmentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        OperationInfo operationInfo;
        // The argument must be a List or null; anything else fails this cast.
        List list2 = (List) obj;
        boolean z = true;
        // A null or empty list counts as no operation, so only the cache step below runs, and it
        // removes the location's entry.
        if (!(list2 == null || list2.isEmpty())) {
            LauncherTrackParams launcherTrackParams = LauncherTrackParams.INSTANCE;
            Integer num = this.index;
            Intrinsics.checkNotNullExpressionValue(num, "index");
            String tpId = launcherTrackParams.getTpId(num.intValue());
            // Only the first operation is tracked, reported and cached; any later entries are
            // ignored.
            operationInfo = (OperationInfo) list2.get(0);
            LauncherFragmentManager launcherFragmentManager = this.manager;
            Integer num2 = this.index;
            Intrinsics.checkNotNullExpressionValue(num2, "index");
            int intValue = num2.intValue();
            LauncherFragmentManager.Companion managerCompanion = LauncherFragmentManager.Companion;
            Objects.requireNonNull(launcherFragmentManager);
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            String str = linkedHashMap.get("bottom_tab_id");
            if (!Intrinsics.areEqual(str, tpId)) {
                linkedHashMap.clear();
                linkedHashMap.put("bottom_tab_id", tpId);
                linkedHashMap.put("bottom_tab_name", launcherTrackParams.getTpName(intValue));
            }
            linkedHashMap.put("event_type", "0");
            linkedHashMap.put("operation_info", RedDotEventHelper.INSTANCE.getEventOperationStr(operationInfo));
            TrackManagerImpl.instance.trackEvent(0, launcherTrackParams.getEventId(), linkedHashMap);
            String tpLocation = launcherTrackParams.getTpLocation(intValue);
            String str2 = linkedHashMap.get("operation_info");
            Intrinsics.checkNotNullParameter(tpLocation, "location");
            LogUtils.Companion logUtils = LogUtils.Companion;
            logUtils.d("RedDotManager exposureOperationInf location:" + tpLocation);
            // The tracked operation string is parsed back as JSON to recover the activity and
            // relative ids for the exposure report.
            RedDotOperationEvent redDotOperationEvent = (RedDotOperationEvent) MoshiUtils.INSTANCE.fromJson(str2 == null ? "" : str2, RedDotOperationEvent.class);
            if (redDotOperationEvent != null) {
                String str3 = redDotOperationEvent.getActivityId();
                // Without an activity id the exposure is not reported, though the id is still
                // logged.
                if (str3 != null) {
                    RedDotHelper.INSTANCE.reportExposure(tpLocation, str3, redDotOperationEvent.getRelativeId());
                }
                logUtils.d("RedDotManager exposureOperationInf activityId:" + redDotOperationEvent.getActivityId());
            }
        } else {
            operationInfo = null;
        }
        LauncherFragmentManager launcherFragmentManager2 = this.manager;
        Integer num3 = this.index;
        Intrinsics.checkNotNullExpressionValue(num3, "index");
        int intValue2 = num3.intValue();
        LauncherFragmentManager.Companion managerCompanion2 = LauncherFragmentManager.Companion;
        Objects.requireNonNull(launcherFragmentManager2);
        Logger.Companion.d("LauncherFragmentManager->", "RedDotManager loadLocalData " + operationInfo);
        RedDotManager redDotManager = RedDotManager.INSTANCE;
        String tpLocation2 = LauncherTrackParams.INSTANCE.getTpLocation(intValue2);
        Intrinsics.checkNotNullParameter(tpLocation2, "location");
        // A null operation removes the location's cached entry and a non-null one replaces it, so
        // the cache follows the latest list.
        if (operationInfo != null) {
            z = false;
        }
        if (z) {
            redDotManager.getOperationCache().remove(tpLocation2);
        } else {
            redDotManager.getOperationCache().put(tpLocation2, operationInfo);
        }
        Activity activity = launcherFragmentManager2.getActivity();
        // A manager detached from its Activity skips the UI refresh, but the cache has already
        // been updated.
        if (activity != null) {
            activity.runOnUiThread(new RedDotUpdateTask(operationInfo, launcherFragmentManager2, intValue2));
        }
        return Unit.INSTANCE;
    }
}
