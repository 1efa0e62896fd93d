/*
 * Builds download-and-install tasks for the app market client and reads back the download or
 * install state of a single package. createInstallTask turns a recalled Resource's tracking URLs
 * and ad fields into report settings on a new task. queryAppStatus launches a coroutine that
 * fetches the client's state for one package. It converts that state into a SubscriptionState with
 * a numeric status and progress, then hands it to the caller's callback. Loading the class
 * registers a shared listener with the download client before either method can run.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;
import com.hihonor.dlinstall.DownloadInstallClient;
import com.hihonor.dlinstall.DownloadInstallTask;
import com.hihonor.dlinstall.ability.syncapp.AdAppReport;
import com.hihonor.dlinstall.report.DlInstallReportConfig;
import com.hihonor.dlinstall.state.DIDownloadPausedState;
import com.hihonor.dlinstall.state.DIDownloadSuccessState;
import com.hihonor.dlinstall.state.DIDownloadingState;
import com.hihonor.dlinstall.state.DIInstallingState;
import com.hihonor.dlinstall.state.DINoneState;
import com.hihonor.dlinstall.state.DIState;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdInfo;
import com.hihonor.hosmananger.recall.data.bean.BusinessInfo;
import com.hihonor.hosmananger.recall.data.bean.MonitorInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.hosmananger.recall.data.bean.Track;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class AppMarketDownloads {

    public static final AppMarketDownloads instance = null;

    /**
     * Insertion-ordered map created once while the class loads; it is public and static, so every
     * caller shares this one instance.
     */
    public static final LinkedHashMap taskRegistry;

    static {
        // Runs once, on first use of the class, so the listener is registered before any task is
        // built or status queried; it is registered before taskRegistry is assigned.
        DownloadInstallClient.registerListener(AppMarketDownloadListener.INSTANCE);
        taskRegistry = new LinkedHashMap();
    }

    /**
     * Any argument may be null: a null resource gives a task with no report URLs and an
     * AdAppReport whose ad fields are all null, though mediaRequestId is still copied in.
     */
    public static final DownloadInstallTask createInstallTask(String mediaRequestId, Resource resource, String packageName) {
        BusinessInfo businessInfo;
        DlInstallReportConfig.Builder builder = new DlInstallReportConfig.Builder();
        // A missing resource, monitor info or track list leaves the report builder with no URLs at
        // all.
        MonitorInfo monitorInfo = resource == null ? null : resource.getMonitorInfo();
        if (monitorInfo != null) {
            List<Track> trackList2 = monitorInfo.getTrackList();
            if (trackList2 != null) {
                // Each track adds one URL for its event type, so two tracks of the same type both
                // get added; tracks with a null or unrecognised event type are skipped without
                // logging.
                for (Track track : trackList2) {
                    String str = track.getEventType();
                    if (str != null) {
                        // Matching is exact and case-sensitive on the event type string.
                        switch (str) {
                            case "installStarts":
                                String tag11 = new StringBuilder("AppMarketDLExecutor-> addInstallStartReportUrl:").append(track.getTrackUrl()).toString();
                                Object[] objArr11 = new Object[0];
                                LogUtils4.Companion.info("hos_manager_" + tag11, Arrays.copyOf(objArr11, objArr11.length));
                                builder.addInstallStartReportUrl(track.getTrackUrl());
                                break;
                            case "downloadSuccess":
                                String tag10 = new StringBuilder("AppMarketDLExecutor-> addDownloadSuccessReportUrl:").append(track.getTrackUrl()).toString();
                                Object[] objArr10 = new Object[0];
                                LogUtils4.Companion.info("hos_manager_" + tag10, Arrays.copyOf(objArr10, objArr10.length));
                                builder.addDownloadSuccessReportUrl(track.getTrackUrl());
                                break;
                            case "installSuccess":
                                String tag9 = new StringBuilder("AppMarketDLExecutor-> addInstallSuccessReportUrl:").append(track.getTrackUrl()).toString();
                                Object[] objArr9 = new Object[0];
                                LogUtils4.Companion.info("hos_manager_" + tag9, Arrays.copyOf(objArr9, objArr9.length));
                                builder.addInstallSuccessReportUrl(track.getTrackUrl());
                                break;
                            case "downloadFails":
                                String tag8 = new StringBuilder("AppMarketDLExecutor-> addDownloadFailReportUrl:").append(track.getTrackUrl()).toString();
                                Object[] objArr8 = new Object[0];
                                LogUtils4.Companion.info("hos_manager_" + tag8, Arrays.copyOf(objArr8, objArr8.length));
                                builder.addDownloadFailReportUrl(track.getTrackUrl());
                                break;
                            case "downloadStarts":
                                String tag7 = new StringBuilder("AppMarketDLExecutor-> addDownloadStartReportUrl:").append(track.getTrackUrl()).toString();
                                Object[] objArr7 = new Object[0];
                                LogUtils4.Companion.info("hos_manager_" + tag7, Arrays.copyOf(objArr7, objArr7.length));
                                builder.addDownloadStartReportUrl(track.getTrackUrl());
                                break;
                            case "installFails":
                                String tag6 = new StringBuilder("AppMarketDLExecutor-> ： addInstallFailReportUrl:").append(track.getTrackUrl()).toString();
                                Object[] objArr6 = new Object[0];
                                LogUtils4.Companion.info("hos_manager_" + tag6, Arrays.copyOf(objArr6, objArr6.length));
                                builder.addInstallFailReportUrl(track.getTrackUrl());
                                break;
                        }
                    }
                }
            }
        }
        // Ad info is resolved once here; each setter below falls back to null when resource,
        // business info or ad info is missing.
        AdInfo adInfo2 = (resource == null || (businessInfo = resource.getBusinessInfo()) == null) ? null : businessInfo.getAdInfo();
        AdAppReport adAppReport = new AdAppReport();
        adAppReport.setAdId(adInfo2 == null ? null : adInfo2.getAdId());
        adAppReport.setAdType(adInfo2 == null ? null : adInfo2.getAdType());
        adAppReport.setMediaId(adInfo2 == null ? null : adInfo2.getMediaId());
        adAppReport.setAdUnitId(adInfo2 == null ? null : adInfo2.getAdUnitId());
        adAppReport.setAdRequestId(adInfo2 == null ? null : adInfo2.getAdRequestId());
        // mediaRequestId comes from the caller, not the ad info, so it is set even when no ad info
        // exists.
        adAppReport.setMediaRequestId(mediaRequestId);
        adAppReport.setExtraJson(adInfo2 == null ? null : adInfo2.getExtraJson());
        adAppReport.setChannelInfo(adInfo2 == null ? null : adInfo2.getChannelInfo());
        String channelText;
        Integer channelNumber;
        String subChannel;
        // An unset or non-numeric channel is reported as -1
        DownloadInstallTask build = DownloadInstallClient.newTaskBuilder(AppContext.getContext(), packageName).setChannel((adInfo2 == null || (channelText = adInfo2.getChannel()) == null || (channelNumber = StringsKt.toIntOrNull(channelText)) == null) ? -1 : channelNumber).setSubChannel((adInfo2 == null || (subChannel = adInfo2.getSubChannel()) == null) ? "" : subChannel).setAdAppReport(adAppReport).setWifiRequired(false).setReportConfig(builder.build()).build();
        // Throws if the client's builder returned null, rather than handing a null task back.
        Intrinsics.checkNotNullExpressionValue(build, "newTaskBuilder(hosGlobal…监测链接\n            .build()");
        return build;
    }

    /**
     * Returns at once; the callback runs later inside the launched coroutine, on whatever context
     * the scope built from AppConstants.handler supplies, so callers must not expect the result
     * synchronously.
     */
    public static final void queryAppStatus(String packageName, Function1 callback) {
        kotlinx.coroutines.BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppStatusContinuation(packageName, callback, null));
    }

    /**
     * Coroutine body for queryAppStatus, holding the package name and callback captured at launch.
     */
    private static final class AppStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

        final Function1 $callback;
        final String $packageName;

        AppStatusContinuation(String str, Function1 function1, Continuation continuation) {
            super(2, continuation);
            this.$packageName = str;
            this.$callback = function1;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Each start of the coroutine gets a fresh instance that carries the same captured
            // package name and callback.
            return (Continuation<Unit>) (Continuation) new AppStatusContinuation(this.$packageName, this.$callback, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Builds a new instance and runs its body directly; the body has no suspension points,
            // so it finishes before invoke returns.
            AppStatusContinuation continuation = (AppStatusContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            continuation.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object value$iv) {
            // Rethrows if the coroutine was resumed with a failure, before any work starts.
            kotlin.ResultKt.throwOnFailure(value$iv);
            long currentTimeMillis = System.currentTimeMillis();
            SubscriptionState appStatus = new SubscriptionState();
            // The client is asked about one package only, so only the first entry matters; an
            // empty result makes the state null.
            List deletedPackages2 = DownloadInstallClient.getStatuses(AppContext.getContext(), java.util.Collections.singletonList(this.$packageName));
            Intrinsics.checkNotNullExpressionValue(deletedPackages2, "stateList");
            DIState addedPackages2 = (DIState) CollectionsKt.getOrNull(deletedPackages2, 0);
            HonorWidgetUtils.logDebug(new StringBuilder("AppMarketDLExecutor-> getAppStatus appStatusInfo is null:").append(addedPackages2 == null).append(' ').append(this.$packageName).toString());
            // Progress is a whole percentage: the long division truncates before the float
            // multiply, so 999 of 1000 bytes gives 99 and the rounding changes nothing. A zero
            // total gives 0 instead of dividing by zero.
            int progress;
            if (addedPackages2 instanceof DIDownloadPausedState) {
                DIDownloadPausedState pausedState = (DIDownloadPausedState) addedPackages2;
                appStatus.setCurrentOffset(pausedState.getCurrSize());
                appStatus.setTotalLength(pausedState.getTotalSize());
                progress = pausedState.getTotalSize() != 0L ? kotlin.math.MathKt.roundToInt(((pausedState.getCurrSize() * 100) / pausedState.getTotalSize()) * 1.0f) : 0;
                appStatus.setProgress(progress);
                // Status codes set in this method are 1 downloading, 2 paused, 5 downloaded, 6
                // installing and -1 none.
                appStatus.setStatus(2);
                HonorWidgetUtils.logInfo("AppMarketDLExecutor-> downPause progress:" + progress);
            } else {
                if (addedPackages2 instanceof DIDownloadSuccessState) {
                    appStatus.setTotalLength(((DIDownloadSuccessState) addedPackages2).getTotalSize());
                    // A finished download reports only its total size and a fixed progress of 100;
                    // the current offset is left unset.
                    appStatus.setStatus(5);
                    appStatus.setProgress(100);
                    HonorWidgetUtils.logInfo("AppMarketDLExecutor-> downSuccess");
                } else {
                    if (addedPackages2 instanceof DIDownloadingState) {
                        DIDownloadingState downloadingState = (DIDownloadingState) addedPackages2;
                        appStatus.setCurrentOffset(downloadingState.getCurrSize());
                        appStatus.setTotalLength(downloadingState.getTotalSize());
                        progress = downloadingState.getTotalSize() != 0L ? kotlin.math.MathKt.roundToInt(((downloadingState.getCurrSize() * 100) / downloadingState.getTotalSize()) * 1.0f) : 0;
                        appStatus.setProgress(progress);
                        appStatus.setStatus(1);
                        HonorWidgetUtils.logInfo("AppMarketDLExecutor-> downloading progress:" + progress);
                    } else if (addedPackages2 instanceof DINoneState) {
                        appStatus.setStatus(-1);
                        HonorWidgetUtils.logInfo("AppMarketDLExecutor-> downNone");
                    } else if (addedPackages2 instanceof DIInstallingState) {
                        appStatus.setStatus(6);
                        HonorWidgetUtils.logInfo(new StringBuilder("AppMarketDLExecutor-> installing pkgName ").append(((DIInstallingState) addedPackages2).getPkgName()).toString());
                    }
                }
            }
            // The callback fires exactly once per query, whatever the state was.
            this.$callback.invoke(appStatus);
            // The elapsed time covers the status lookup and the callback itself.
            HonorWidgetUtils.logDebug("AppMarketDLExecutor-> getAppStatus time:" + (System.currentTimeMillis() - currentTimeMillis));
            return Unit.INSTANCE;
        }
    }
}
