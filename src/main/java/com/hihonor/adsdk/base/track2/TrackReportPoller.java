/*
 * Drives the retry loop for stored tracking records. startPoll builds a main-looper Handler once,
 * then on a worker thread runs a DAO state reset and queues the first poll 2 s later. Each
 * MSG_POLL, if the network is up, hands reportCachedTracks to TaskExecutor. That scan drops
 * over-limit records with a 100004 event, turns records stuck for more than 10 minutes back to
 * failed, and pushes up to 50 pending records into TrackReportManager. scheduleReport is the only
 * place a poll is queued, and TrackReporter calls it after each stored failure; before startPoll
 * has run it schedules nothing.
 */
package com.hihonor.adsdk.base.track2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.dp.AdDatabase;
import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.net.NetworkUtils;
import com.hihonor.adsdk.base.report.event.builder.ReportBuilderFactory;
import com.hihonor.adsdk.base.report.event.EventDispatch;
import com.hihonor.adsdk.base.report.event.EventSink;
import com.hihonor.adsdk.base.report.event.task.EventReportTask;
import com.hihonor.adsdk.base.track.AdTrackDao;
import com.hihonor.adsdk.base.util.TaskExecutor;

import java.util.List;

import unnamed.SystemUtils2;
import unnamed.ExecuteInsertFunction;
import unnamed.StringBuilderFactory;

/**
 * 补偿模块。
 *  
 */
public class TrackReportPoller {
    /**
     * 日志标签。
     */
    private static final String TAG = "TrackReportLooper";

    /**
     * 重试次数。
     */
    private static final int MAX_FAIL_TRACKS = 5;

    /**
     * 每次拿出 50 条数据进行检查。
     */
    private static final int BATCH_SIZE = 50;

    /**
     * 每次重试间隔为 60s。
     */
    public static final long RETRY_DELAY_MS = 60 * 1000L;

    /**
     * 上报中状态超过 10min 后改为上报失败。
     */
    private static final long STALE_REPORTING_MS = 10 * 60 * 1000L;

    /**
     * Runs a scan on TaskExecutor at once, skipping the handler's delay and its network check.
     */
    public static void triggerReportCache() {
        submitReportCache();
    }

    /**
     * pollHandler is static and built only on the first call, but every call repeats the state
     * reset and queues a new first poll.
     */
    public static void startPoll() {
        if (pollHandler == null) {
            pollHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // An offline poll is dropped, not re-queued, so the next scan waits for a
                    // later scheduleReport or triggerReportCache call.
                    if (msg.what != MSG_POLL) {
                        return;
                    }
                    if (!NetworkUtils.isNetworkAvailable()) {
                        HiAdsLog.i(TAG, "startReportPoll but network not enable");
                        return;
                    }

                    triggerReportCache();
                }
            };
        }
        // The database work runs on a worker thread, not on the caller's thread.
        TaskExecutor.execute(() -> updateReportStates());
    }

    /**
     * 将没有上报的数据添加到缓存列表之中。
     */
    private static void reportCachedTracks() {
        HiAdsLog.i(TAG, "reportCache#reportCache start");
        try {
            AdDatabase database = AdDatabase.getInstance(HnAds.get().getContext());
            if (database == null) {
                HiAdsLog.w(TAG, "data base is null");
                return;
            }
            AdTrackDao adTrackDao = database.adTrackDao();
            int queryCnt = MAX_FAIL_TRACKS;
            // MAX_FAIL_TRACKS (5) is passed as the first DAO argument and 1 as the second; the DAO
            // query decides which rows these select.
            List<AdTrack> failedTracks = adTrackDao.getFailedTracks(queryCnt, 1);
            if (failedTracks != null && !failedTracks.isEmpty()) {
                HiAdsLog.i(TAG, "reportCache#AdTrackingReportFailEvent count="
                        + failedTracks.size());
                for (AdTrack track : failedTracks) {
                    if (track == null) {
                        continue;
                    }
                    // The event carries only the request id; the other builder fields are left
                    // empty or zero.
                    EventSink session = ReportBuilderFactory
                            .fromFieldsBasic("", track.getRequestId(), "", 0);
                    new EventReportTask(track.getAdUnitId(), session, track.getTrackUrl(),
                            track.getTrackingType(), 100004, "report fail max limit")
                            .execute();
                }
                // The rows are deleted after their 100004 events are sent, so they are not
                // reported again on later scans.
                adTrackDao.deleteList(failedTracks);
            }
            // Cutoff example: at now = 1,000,000,000 ms the cutoff is 999,400,000. The log shows
            // REPORTING rows older than this become REPORT_FAIL.
            long timeOutTime = System.currentTimeMillis() - STALE_REPORTING_MS;
            HiAdsLog.i(TAG, "reportCache#updateReportState 600000 REPORTING to REPORT_FAIL");
            adTrackDao.updateReportStateByTimeout(1, timeOutTime, 0);
            int limitCnt = BATCH_SIZE;
            List<AdTrack> tracks = adTrackDao.getPendingTracks(1, limitCnt);
            if (tracks != null && !tracks.isEmpty()) {
                HiAdsLog.i(TAG, "reportCache#Track database count=" + tracks.size());
                HiAdsLog.i(TAG, "reportCache#updateReportState REPORTING");
                for (AdTrack track : tracks) {
                    // Each row is set to state 0, which the log calls REPORTING, and saved before
                    // it is handed to TrackReportManager. A row left in that state is reset by the
                    // timeout update on a later scan.
                    track.setReportState(0);
                }
                adTrackDao.updateList(tracks);
                HiAdsLog.i(TAG, "reportCache#TrackReportManager add");
                for (AdTrack adTrack : tracks) {
                    TrackReportManager.getInstance().add(adTrack);
                }
            } else {
                HiAdsLog.w(TAG, "reportCache#Track database is empty");
            }

        } catch (Exception e) {
            HiAdsLog.e(TAG, SystemUtils2.appendException(e,
                    StringBuilderFactory.create("reportCache, report error= ")));
        }
        HiAdsLog.i(TAG, "reportCache#reportCache end");
    }

    private static void updateReportStates() {
        try {
            HiAdsLog.d(TAG, "execute track url update state.");
            AdDatabase database = AdDatabase.getInstance(HnAds.get().getContext());
            // Without a database no first poll is scheduled, so the loop stays idle until
            // scheduleReport is called again.
            if (database == null) {
                return;
            }
            database.adTrackDao().updateReportState(1, 0);
            scheduleReport("init startReportPoll", POLL_DELAY_MS);
        } catch (Exception e) {
            // Failures here are logged only at debug level, and no poll is queued.
            HiAdsLog.d(TAG, StringBuilderFactory.create(
                    "startReportPoll, execute track url update state.error: ")
                    .append(e.getMessage())
                    .toString());
        }
    }

    /**
     * Null until startPoll runs; scheduleReport checks it.
     */
    private static Handler pollHandler;
    private static final int MSG_POLL = 1;
    private static final long POLL_DELAY_MS = 2000L;

    public static void scheduleReport(String reason, long delay) {
        HiAdsLog.i(TAG, ExecuteInsertFunction.concat(
                "setHasReportFailedData reason:", reason));
        if (pollHandler != null) {
            // Removing before posting keeps at most one MSG_POLL pending. Example: calls at t=0 s
            // and t=30 s, both with 60 s, give a single poll at t=90 s.
            pollHandler.removeMessages(MSG_POLL);
            pollHandler.sendEmptyMessageDelayed(MSG_POLL, delay);
        }
    }

    private static void submitReportCache() {
        TaskExecutor.execute(() -> reportCachedTracks());
    }

}
