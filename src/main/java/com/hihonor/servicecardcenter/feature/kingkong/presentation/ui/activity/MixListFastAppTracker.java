/*
 * Handles the outcome of a fast-app card interaction in the mix list. On success it merges the
 * reported fields into the captured track map, sends two tracking events, records the fast app as
 * recent and reports task "SA9" for its service id. On failure nothing happens.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppActionKtKt;

import java.util.LinkedHashMap;

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager;
import unnamed.TaskH5ReportManager;
import unnamed.TrackManagerImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 快应用卡片交互结果回调
 *
 */
public final class MixListFastAppTracker extends Lambda implements Function3 {
    /**
     * Shared with the caller and mutated on each success. Keys accumulate across calls, and later
     * values replace earlier ones.
     */
    public final LinkedHashMap<String, String> map;
    public final KKMixListActivity activity;
    public final com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction action;

    public MixListFastAppTracker(LinkedHashMap<String, String> map,
                          KKMixListActivity activity,
                          com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction action) {
        super(3);
        this.map = map;
        this.activity = activity;
        this.action = action;
    }

    /**
     * 快应用卡片交互上报
     */
    @Override
    public final Object invoke(Object result, Object name, Object data) {
        // Arguments arrive untyped. result must be a non-null Boolean, name a String or null, and
        // data a LinkedHashMap; anything else fails here.
        boolean success = ((Boolean) result).booleanValue();
        String serviceId = (String) name;
        LinkedHashMap trackMap = (LinkedHashMap) data;
        if (success) {
            this.map.putAll(trackMap);
            TrackManagerImpl trackManager = TrackManagerImpl.instance;
            String eventId = "880601114";
            String nowEventId = "880601149";
            LinkedHashMap trackParams = this.map;
            TrackManagerImpl nowTrackManager = TrackManagerImpl.instance;
            trackManager.trackEvent(0, eventId, trackParams);
            // The same merged map is sent twice: as-is with trackEvent, and through the activity's
            // normalizeEventMap with trackEventNow.
            nowTrackManager.trackEventNow(0, nowEventId, this.activity.normalizeEventMap(trackParams));

            IRecentServiceManager recentManager = this.activity.recentService.getValue();
            recentManager.saveRecentFastApp(FastAppActionKtKt.toInterface(this.action));

            // Replaces the name argument, so the task report always uses the action's service id.
            serviceId = this.action.serviceId();
            TaskH5ReportManager reportManager = TaskH5ReportManager.INSTANCE;
            String taskCode = "SA9";
            reportManager.reportSmallGameOrFastAppTask(taskCode, "", serviceId);
        }

        return Unit.INSTANCE;
    }
}
