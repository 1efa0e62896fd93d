/*
 * Completes a cold start timing record on the first layout change of the view it is attached to,
 * then reports it. It reads and updates the shared StateData held by ResettableStateHolder. It
 * stamps endTime when a start was recorded and some category timing is present. Then, when
 * categoryPageTimeCost is filled and both times are set, it sends one tracking event with all
 * recorded timings and resets the holder.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ColdStartStatsListener implements View.OnLayoutChangeListener {

    public ColdStartStatsListener() {
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unregisters first, so this listener handles only one layout pass per registration, even
        // when a later step returns early.
        view.removeOnLayoutChangeListener(this);
        final ResettableStateHolder resettableStateHolder = ResettableStateHolder.INSTANCE;
        long startTime = resettableStateHolder.getState().startTime;
        boolean isPageCostEmpty = false;
        // With startTime 0 no endTime is stamped, and the report step below also declines because
        // it needs both times to be non-zero.
        if (startTime == 0) {
            Logger.Companion.i("StatsOfColdStartUp", "startTime is incorrect, deny recording endTime");
        } else if (!(resettableStateHolder.getState().localCategoryDataTimeCost.length() == 0) || !(resettableStateHolder.getState().categoryPageTimeCost.length() == 0)) {
            final StateData startUpInfo = resettableStateHolder.getState();
            // endTime is set only once; an endTime already stored by an earlier pass is kept.
            if (resettableStateHolder.getState().endTime == 0) {
                startUpInfo.endTime = System.currentTimeMillis();
                Logger.Companion.i("StatsOfColdStartUp", "recordEndTime");
            }
        } else {
            Logger.Companion.i("StatsOfColdStartUp", "no data");
        }
        // Reporting needs categoryPageTimeCost; when it is empty the method returns here and
        // leaves the state as it is, without a reset.
        if (resettableStateHolder.getState().categoryPageTimeCost.length() == 0) {
            isPageCostEmpty = true;
        }
        if (isPageCostEmpty) {
            return;
        }
        final StateData info = resettableStateHolder.getState();
        if (resettableStateHolder.getState().startTime != 0 && resettableStateHolder.getState().endTime != 0) {
            final long costTime = info.endTime - info.startTime;
            // costTime must lie strictly between 0 and 5000. For example, startTime 1000 and
            // endTime 3500 give 2500, which is reported, while a gap of 6000 is only logged.
            if (info.startTime <= 0 || costTime <= 0 || costTime >= 5000) {
                Logger.Companion.i("StatsOfColdStartUp", "startUpInfo startTime is 0 or costTime invalid, type:%s, costTime:%s", info.startUpType, Long.valueOf(costTime));
            } else {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("region", "startup_loadtime");
                linkedHashMap.put("costTime", String.valueOf(costTime));
                linkedHashMap.put("type", "minus_mainpage_rtt");
                linkedHashMap.put("startUpType", info.startUpType);
                linkedHashMap.put("attachedBaseContextTime", info.attachedBaseContextTime);
                linkedHashMap.put("appOnCreateTime", info.appOnCreateTime);
                linkedHashMap.put("onCreateTime", info.onCreateTime);
                linkedHashMap.put("onResumeTime", info.onResumeTime);
                linkedHashMap.put("hosDataTimeCost", info.hosDataTimeCost);
                linkedHashMap.put("categoryListTimeCost", info.categoryListTimeCost);
                linkedHashMap.put("categoryPageTimeCost", info.categoryPageTimeCost);
                linkedHashMap.put("localCategoryDataTimeCost", info.localCategoryDataTimeCost);
                linkedHashMap.put("kingKongReqDataTimeCost", info.kingKongReqDataTimeCost);
                linkedHashMap.put("localKingkongDataTimeCost", info.localKingkongDataTimeCost);
                linkedHashMap.put("id", "100000021");
                linkedHashMap.put("p", "servicecenter");
                linkedHashMap.put("s", "servicecenter");
                linkedHashMap.put("t", String.valueOf(TrackerUtils.INSTANCE.getTimestamp()));
                // Sends the map built above as one tracking event with fixed identifiers.
                TrackManagerImpl.instance.trackEvent(1, "880602105", linkedHashMap);
                Logger.Companion.i("StatsOfColdStartUp", "success, type:%s, costTime:%s", info.startUpType, Long.valueOf(costTime));
            }
            // The reset runs after both a sent and a rejected report, so a rejected record is
            // dropped and not retried.
            resettableStateHolder.reset();
        } else {
            Logger.Companion.d("StatsOfColdStartUp", "startUpInfo is incorrect");
        }
    }
}
