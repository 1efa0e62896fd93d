/*
 * Holds the phase timings of one app launch and turns them into a JSON row for harvesting. The
 * constructor may zero some phases, depending on the configured cold-launch calculation mode. When
 * serialized, the total duration is taken from the attached page trace and may be corrected
 * against the phase timings. A launch is flagged slow when that duration reaches the configured
 * threshold. Slow launches also carry on-screen text and the serialized trace, and trace counts
 * are appended when trace counting is enabled.
 */
package com.networkbench.agent.impl.data.measure;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.instrumentation.ColdLaunchCalcType;
import com.networkbench.agent.impl.logging.LogHelper;
import com.networkbench.agent.impl.util.AgentSettings;
import com.networkbench.agent.impl.util.VisualTextUtil;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

public class LaunchTimeArray extends HarvestableArray {

    private int launchType;
    private long appStartTime;
    private long activityStartTime;
    private long mainActivityCreateTime;
    private long mainActivityResumeTime;
    /**
     * Recomputed on every asJsonArray call; it is first set from the raw trace duration and can
     * then only be raised to true by adjustDuration.
     */
    private boolean slowStart;

    private String visualText;

    /**
     * Optional; while it is unset the trace duration is -1 and the trace-related JSON columns are
     * written as null.
     */
    private TraceStack pageTrace;

    private long timeoutMs = 3000;


    public LaunchTimeArray(int launchType, long appStartTime, long activityStartTime,
                           long mainActivityCreatTime, long mainActivityResumeTime) {
        this.launchType = launchType;
        this.appStartTime = appStartTime;
        this.activityStartTime = activityStartTime;
        this.mainActivityCreateTime = mainActivityCreatTime;
        this.mainActivityResumeTime = mainActivityResumeTime;
        this.visualText = "";
        // A launch of type 3 keeps all four timings as given, because the calculation-mode zeroing
        // below is skipped for it.
        if (launchType == 3) {
            return;
        }

        // Only the phases chosen by the calculation mode survive: the activity-only mode clears
        // the application phases, and the application-only mode clears the main-activity phases.
        if (AgentSettings.getInstance().getColdLaunchCalcType() == ColdLaunchCalcType.COLD_LAUNCH_ONLY_CALC_ACTIVITY) {
            this.appStartTime = 0;
            this.activityStartTime = 0;
        } else if (AgentSettings.getInstance().getColdLaunchCalcType() == ColdLaunchCalcType.COLD_LAUNCH_ONLY_CALC_APPLICATION) {
            this.mainActivityCreateTime = 0;
            this.mainActivityResumeTime = 0;
        }
    }

    private long getTraceDuration() {
        if (pageTrace != null) {
            // Duration is root exit minus root entry, so a trace with a root spanning 1000 to 2500
            // gives 1500.
            return pageTrace.getRootUnit().exitTimestamp - pageTrace.getRootUnit().entryTimestamp;
        }

        return -1;

    }

    // drops the resume time when it alone exceeds the measured duration
    private long adjustDuration(long duraTime) {
        // Example: with app 100, activity 50, create 200, resume 900 and a trace duration of 800,
        // checkTime is 1250 and resume exceeds 800. Resume is then set to 0 and the duration
        // becomes 350. With no trace the duration is -1, so any non-negative resume is dropped and
        // the result is the sum of the remaining phases.
        long beforeResume = mainActivityResumeTime;
        long firstFrame = launchType == 3 ? mainActivityCreateTime : appStartTime + activityStartTime + mainActivityCreateTime;
        long checkTime = firstFrame + beforeResume;
        LogHelper.info(" checkTimes duraTime: " + duraTime);
        LogHelper.info(" checkTimes mainActivityCreateTime: " + mainActivityCreateTime);
        LogHelper.info(" checkTimes mainActivityResumeTime: " + mainActivityResumeTime);
        if (checkTime - duraTime > 0 && beforeResume > duraTime) {
            // This also clears the field itself, so the resume column written after this call
            // reads 0.
            mainActivityResumeTime = 0;
            firstFrame = launchType == 3 ? mainActivityCreateTime : appStartTime + activityStartTime + mainActivityCreateTime;
            duraTime = firstFrame + mainActivityResumeTime;
        }
        // This uses the same threshold as isSlowStart but applies it to the corrected duration, so
        // either check can mark the launch slow.
        if (duraTime >= Harvest.getInstance().getConfiguration().getSlowStartThreshold()) {
            slowStart = true;
        }
        return duraTime;
    }

    private boolean isSlowStart() {
        return getTraceDuration() >= Harvest.getInstance().getConfiguration().getSlowStartThreshold();
    }

    public void setPageTrace(TraceStack pageTrace) {
        this.pageTrace = pageTrace;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();

        // Must run before adjustDuration, which can only upgrade slowStart to true and never reset
        // it.
        slowStart = isSlowStart();
        array.add(new JsonPrimitive(launchType));
        // The corrected duration has to be computed before the four timing columns are written,
        // because adjustDuration may zero mainActivityResumeTime.
        array.add(new JsonPrimitive(adjustDuration(getTraceDuration())));
        array.add(new JsonPrimitive(appStartTime));
        array.add(new JsonPrimitive(activityStartTime));
        array.add(new JsonPrimitive(mainActivityCreateTime));
        array.add(new JsonPrimitive(mainActivityResumeTime));
        array.add(new JsonPrimitive(slowStart ? 1 : 0));

        try {
            // On-screen text is captured only for slow launches; if capturing throws, it falls
            // back to an empty string.
            if (slowStart) {
                visualText = VisualTextUtil.getText(AgentSettings.getInstance().getContext(), false);
            }
        } catch (Exception e) {
            visualText = "";
        }

        // Column order is type, duration, four timings, slow flag, text, trace, then optional
        // counts; for fast launches the text and trace columns are null.
        array.add(!slowStart ? null : new JsonPrimitive(visualText));
        array.add(!slowStart || pageTrace == null ? null : new JsonPrimitive(pageTrace.toJsonString()));

        // These counts are appended only when trace counting is enabled, and are written as null
        // when pageTrace is not set.
        if (AgentSettings.getInstance().isTraceCountEnabled()) {
            array.add(pageTrace == null ? null : new JsonPrimitive(pageTrace.getFailedCount()));
            array.add(pageTrace == null ? null : new JsonPrimitive(pageTrace.getPendingCount()));
            array.add(pageTrace == null ? null : new JsonPrimitive(pageTrace.getCompletedCount()));
        }

        return array;
    }
}
