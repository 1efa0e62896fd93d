/*
 * Exposure binder for the more-games list screen. It enriches a LinkedHashMap exposure payload
 * with the policy code and exposure ratio. It then reports the payload as two tracking events, one
 * through trackEvent and one through trackEventNow with a normalised copy from the activity.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.MoreGameListActivity;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameExposureListener implements ExposureBinder<Object> {

    public final MoreGameListActivity activity;

    public MoreGameExposureListener(MoreGameListActivity moreGameListActivity) {
        this.activity = moreGameListActivity;
    }

    @Override
    public final void bindExposure(Object bindExposureData, String str, int i, boolean z10, String str2, Integer num) {
        LinkedHashMap mapEmptyMap;
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        boolean z11 = false;
        // When this flag is true, nothing is tracked.
        if (z10) {
            return;
        }
        // Only LinkedHashMap payloads are tracked, and other types are silently ignored. The map
        // is modified in place, so the caller's map gains the new keys.
        if (bindExposureData instanceof LinkedHashMap) {
            mapEmptyMap = (LinkedHashMap) bindExposureData;
        } else {
            mapEmptyMap = null;
        }
        if (mapEmptyMap == null) {
            return;
        }
        MoreGameListActivity moreGameListActivity = this.activity;
        MoreGameListActivity.Companion companion = MoreGameListActivity.Companion;
        String bizDomain = moreGameListActivity.getBizDomain();
        if (bizDomain.length() > 0) {
            z11 = true;
        }
        // The policy code is added only when the activity's bizDomain is non-empty.
        if (z11) {
            mapEmptyMap.put("exp_policy_code", moreGameListActivity.getPolicyCode());
        }
        // A null ratio is recorded as "" rather than being left out.
        mapEmptyMap.put("exposure_ratio", num != null ? num.toString() : "");
        TrackManagerImpl trackManager = TrackManagerImpl.instance;
        trackManager.trackEvent(0, "880601114", mapEmptyMap);
        trackManager.trackEventNow(0, "880601149", moreGameListActivity.normalizeEventMap(mapEmptyMap));
    }
}
