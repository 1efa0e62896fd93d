/*
 * Sends one stored tracking URL and settles its database row by the outcome. report checks the
 * entity, the URL and the network. It then sends a POST through reportByWorkFlow when the method
 * is exactly "POST", or a GET through reportByGet otherwise; both are enqueued asynchronously with
 * Retrofit. A successful response deletes the row. A failure sends an EventReportTask error event
 * and saves the row as failed, which also asks TrackReportPoller for a poll in 60 s. Every branch
 * ends in callback.onResult, so callback must be non-null.
 */
package com.hihonor.adsdk.base.track2;

import android.text.TextUtils;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.dp.AdDatabase;
import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.c.AdApi;
import com.hihonor.adsdk.base.model.ResultCallback;
import com.hihonor.adsdk.base.net.ApiClient2;
import com.hihonor.adsdk.base.net.NetworkUtils;
import com.hihonor.adsdk.base.net.request.RequestFactory;
import com.hihonor.adsdk.base.report.event.builder.ReportBuilderFactory;
import com.hihonor.adsdk.base.report.event.EventDispatch;
import com.hihonor.adsdk.base.report.event.EventSink;
import com.hihonor.adsdk.base.report.event.task.EventReportTask;
import com.hihonor.adsdk.base.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import unnamed.SystemUtils2;
import unnamed.ParsedUrl;
import unnamed.StringBuilderFactory;

/**
 * 埋点上报工具类。
 *
 */
public class TrackReporter {

    /**
     * 日志标签。
     */
    private static final String TAG = "TrackReport";

    /**
     * 上报埋点地址并处理结果。
     *
     * @param entity AdTrack
     * @param callback 上报结果回调
     */
    public static void report(AdTrack entity, ResultCallback<AdTrack> callback) {
        // Every outcome hands the entity back through the callback. An exception here is logged
        // and recorded as a failure before the callback is called.
        try {
            // A null entity is answered with a null result. No event is sent and no database work
            // is done.
            if (entity == null) {
                HiAdsLog.e(TAG, "reportTrackerUrl#entity is empty");
                callback.onResult(null);
                return;
            }
            // An empty URL can never succeed, so after a 100003 event the row is deleted instead
            // of being kept for retry.
            if (TextUtils.isEmpty(entity.getTrackUrl())) {
                HiAdsLog.e(TAG, "reportTrackerUrl#trackUrl is empty");
                sendFailEvent(entity.getAdUnitId(), entity.getRequestId(), "",
                        entity.getTrackingType(), 100003, "report url is empty");
                if (AdDatabase.getInstance(HnAds.get().getContext()) != null) {
                    AdDatabase.getInstance(HnAds.get().getContext()).adTrackDao().delete(entity);
                }
                callback.onResult(entity);
                return;
            }
            // When offline, no error event is sent. markReportFailed gets 0, so reportCnt stays as
            // it was, and a poll is still scheduled 60 s later.
            if (!NetworkUtils.isNetworkAvailable()) {
                HiAdsLog.e(TAG, "reportTrackerUrl#Network Unavailable");
                markReportFailed(entity, 0);
                callback.onResult(entity);
                return;
            }
            String trackUrl = entity.getTrackUrl();
            HiAdsLog.d(TAG, "reportTrackerUrl#trackUrl=" + trackUrl);
            ParsedUrl finalUrl = ParsedUrl.parse(trackUrl);
            // Only the POST path uses this path-only string; the GET path sends the full trackUrl.
            String httpUrl = pathAfterAuthority(trackUrl);
            AdApi adApi = ApiClient2.getInstance().getAdApi();
            //上报请求方式，Post和Get区分
            if (TextUtils.equals(entity.getMethod(), "POST")) {
                HiAdsLog.i(TAG, "reportByWorkFlow:" + entity.getTrackingType());
                reportByWorkFlow(entity, httpUrl, adApi, callback);
            } else {
                HiAdsLog.i(TAG, "reportReq:" + entity.getTrackingType());
                reportByGet(entity, trackUrl, adApi, callback);
            }
        } catch (Exception e) {
            HiAdsLog.w(TAG, SystemUtils2.appendException(e,
                    StringBuilderFactory.create("reportByWorkFlow, call error :")));
            if (entity != null) {
                // Code 100002 marks failures that happened before any request was enqueued.
                reportFailure(entity, 100002, SystemUtils2.appendException(e, new StringBuilder()
                        .append("report before fail. ")));
            }
            callback.onResult(entity);
        }


    }

    private static void reportByGet(AdTrack entity, String trackUrl, AdApi adApi,
                                   ResultCallback<AdTrack> callback) {
        try {
            Call<ResponseBody> call = adApi.fetchByUrl(trackUrl);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    HiAdsLog.e(TAG, "onFailure#trackUrl response fail, message is %s",
                            throwable.getMessage());
                    String errorMsg = StringBuilderFactory.create("report fail. ")
                            .append(throwable.getMessage()).toString();
                    reportFailed(entity, 100001, errorMsg);
                    callback.onResult(entity);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    HiAdsLog.i(TAG, "onResponse#trackUrl report response code is %s",
                            response.code());
                    // isSuccessful means a 2xx status in Retrofit; anything else is stored as a
                    // failed attempt.
                    if (response.isSuccessful()) {
                        reportSuccess(entity);
                    } else {
                        String errorMsg = ErrorMessages.format(response.code(), response.message());
                        reportFailed(entity, 100001, errorMsg);
                    }
                    callback.onResult(entity);
                }
            });
        } catch (Exception throwable) {
            HiAdsLog.e(TAG, SystemUtils2.appendException(throwable,
                    StringBuilderFactory.create("reportTrackerUrl, start report track url error ")));
            String errorMsg = SystemUtils2.appendException(throwable, new StringBuilder()
                    .append("report before fail. "));
            reportFailure(entity, 100002, errorMsg);
            callback.onResult(entity);
        }
    }

    private static void reportByWorkFlow(AdTrack entity, String httpUrl, AdApi adApi,
                                         ResultCallback<AdTrack> callback) {
        try {
            HiAdsLog.i(TAG, "reportByWorkFlow#call reportByWorkFlow ad");
            String postBody = entity.getBody();
            RequestBody requestBody = RequestFactory.createRequestBody(postBody);
            // The posted body becomes the request body and is also passed to
            // RequestFactory.createUrl together with the context and the path.
            Call<ResponseBody> call = adApi.postUrl(RequestFactory.createUrl(HnAds.get().getContext(),
                    httpUrl, postBody).build(), requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    HiAdsLog.e(TAG, "onFailure#trackUrl response fail, message is %s",
                            throwable.getMessage());
                    String errorMsg = StringBuilderFactory.create("report fail. ")
                            .append(throwable.getMessage()).toString();
                    reportFailed(entity, 100001, errorMsg);
                    callback.onResult(entity);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    HiAdsLog.i(TAG, "onResponse#trackUrl report response code is %s",
                            response.code());
                    if (response.isSuccessful()) {
                        // Same deletion as the GET path's reportSuccess, but without the success
                        // log line.
                        removeReported(entity);
                    } else {
                        String errorMsg = ErrorMessages.format(response.code(),
                                response.message());
                        reportFailed(entity, 100001, errorMsg);
                    }
                    callback.onResult(entity);
                }
            });
        } catch (Exception throwable) {
            HiAdsLog.e(TAG, SystemUtils2.appendException(throwable,
                    StringBuilderFactory.create("reportTrackerUrl#start report track url error ")));
            String errorMsg = SystemUtils2.appendException(throwable, new StringBuilder()
                    .append("report before fail. "));
            reportFailure(entity, 100002, errorMsg);
            callback.onResult(entity);
        }
    }

    public static void removeReported(AdTrack entity) {
        removeFromDb(entity);
    }

    private static String pathAfterAuthority(String url) {
        int start = url.indexOf("://") + 3;
        int end = start;
        // The scan ends at the first '/', '?' or '#', or at the end of the string.
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return url.substring(end);
    }

    /**
     * 处理失败情况。
     */
    public static void reportFailed(AdTrack entity, int errorCode, String errorMsg) {
        // Public entry used by both response callbacks; reportFailure does the work.
        reportFailure(entity, errorCode, errorMsg);
    }

    private static void sendFailEvent(String adUnitId, String requestId, String trackerUrl,
                                      int type, int errorCode, String errorMsg) {
        // Builds the event session from the request id alone; the poller builds its over-limit
        // events the same way.
        EventSink eventSink = ReportBuilderFactory.fromFieldsBasic("", requestId,
                "", 0);
        EventReportTask eventReportTask = new EventReportTask(adUnitId, eventSink, trackerUrl,
                type, errorCode, errorMsg);
        // 执行上报
        eventReportTask.execute();
    }

    /**
     * 处理成功状态。
     */
    public static void reportSuccess(AdTrack entity) {
        logReportSuccess(entity);
    }

    /**
     * 上报失败事件并更新数据库补偿状态。
     */
    private static void reportFailure(AdTrack entity, int errorCode, String errorMsg) {
        // The attempt counts toward reportCnt only when the network is up at failure time. The
        // check is made here, after the request has already failed.
        sendFailEvent(entity.getAdUnitId(), entity.getRequestId(), entity.getTrackUrl(),
                entity.getTrackingType(), errorCode, errorMsg);
        markReportFailed(entity, NetworkUtils.isNetworkAvailable() ? 1 : 0);
    }

    private static void logReportSuccess(AdTrack entity) {
        HiAdsLog.i(TAG, "Report tracking success.");
        removeFromDb(entity);
    }

    /**
     * 从埋点补偿数据库中删除记录。
     */
    private static void removeFromDb(AdTrack entity) {
        try {
            if (AdDatabase.getInstance(HnAds.get().getContext()) != null) {
                int ret = AdDatabase.getInstance(HnAds.get().getContext()).adTrackDao()
                        .delete(entity);
                HiAdsLog.i(TAG, "reportSuccessDB#delete db result=" + ret);
            }
        } catch (Exception e) {
            HiAdsLog.w(TAG,
                    SystemUtils2.appendException(e,
                            StringBuilderFactory.create("reportSuccessDB, delete db error=")));
        }
    }

    /**
     * 将埋点标记为上报失败并更新到数据库，随后安排重试。
     */
    private static void markReportFailed(AdTrack entity, int reportState) {
        try {
            // The state is set to 1 (failed) whatever the argument; reportState only adds to
            // reportCnt. Example: a count of 2 plus 1 gives 3.
            entity.setReportState(1);
            entity.setReportTime(System.currentTimeMillis());
            entity.setReportCnt(entity.getReportCnt() + reportState);
            // The retry poll is scheduled only when the database exists. Each call pushes the
            // pending poll back to 60 s from now.
            if (AdDatabase.getInstance(HnAds.get().getContext()) != null) {
                int ret = AdDatabase.getInstance(HnAds.get().getContext()).adTrackDao()
                        .update(entity);
                TrackReportPoller.scheduleReport("reportFailDB",
                        TrackReportPoller.RETRY_DELAY_MS);
                HiAdsLog.i(TAG, "reportFailDB#update db result=" + ret);
            }
        } catch (Exception e) {
            HiAdsLog.w(TAG, SystemUtils2.appendException(e,
                    StringBuilderFactory.create("reportFailDB, update db error=")));
        }
    }
}
