/*
 * Reports a successful click on the single list. The click fields are merged into the captured
 * map, which is then sent with trackEvent and, after the activity's buildEventParams, with
 * trackEventNow. On failure nothing is sent.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import java.util.LinkedHashMap;

import unnamed.TrackManagerImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 埋点上报回调处理类
 *
 */
public final class SingleListTrackHandler extends Lambda implements Function2 {
    public final LinkedHashMap<String, String> map;
    public final KKSingleListActivity activity;

    public SingleListTrackHandler(LinkedHashMap<String, String> map, KKSingleListActivity activity) {
        super(2);
        this.map = map;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object data, Object result) {
        // The map comes first and the Boolean second here, the reverse of the fast-app trackers.
        LinkedHashMap clickMap = (LinkedHashMap) data;
        boolean success = ((Boolean) result).booleanValue();
        if (success) {
            // Mutates the caller's map, so repeated successes accumulate keys.
            this.map.putAll(clickMap);
            TrackManagerImpl trackManager = TrackManagerImpl.instance;
            String eventId = "880601114";
            String nowEventId = "880601149";
            LinkedHashMap trackParams = this.map;
            TrackManagerImpl nowTrackManager = TrackManagerImpl.instance;
            trackManager.trackEvent(0, eventId, trackParams);
            nowTrackManager.trackEventNow(0, nowEventId, this.activity.buildEventParams(trackParams));
        }

        return Unit.INSTANCE;
    }
}
