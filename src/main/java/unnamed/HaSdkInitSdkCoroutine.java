/*
 * Builds the analytics SDK setup for the tracker and then replays events queued before it was
 * ready. Both configurations take the tracker's service URL. The SDK instance under the
 * "honor_serviceCenter_uuid_tag" tag is refreshed if that tag is already initialised, and created
 * otherwise. The result goes into the shared static HaSdkTrackerWithUuid.analyticsInstance. The
 * body then sets HaSdkTrackerWithUuid.initialized and only after that drains
 * HaSdkTrackerWithUuid.pendingEvents, so the three static fields are shared state with the
 * tracker.
 */
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsConfig;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.hianalytics.process.HiAnalyticsManager;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.hihonor.servicecardcenter.tracker.hatracker.HaSdkTrackerImplWithUUID$initSdk$1", f = "HaSdkTrackerWithUuid.kt", l = {}, m = "invokeSuspend")
public final class HaSdkInitSdkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public HaSdkInitSdkCoroutine(Continuation<? super HaSdkInitSdkCoroutine> $completion) {
        // The arity 2 passed to SuspendLambda matches the two arguments of Function2.invoke.
        super(2, (Continuation) $completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The value argument is ignored, and each call yields a fresh coroutine object that
        // carries only the completion.
        return (Continuation<Unit>) (Continuation) new HaSdkInitSdkCoroutine((Continuation) $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body straight away through a new instance, with Unit standing in as the resume
        // result.
        return ((HaSdkInitSdkCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any SDK work
        // starts.
        kotlin.ResultKt.throwOnFailure($result);
        String serviceUrl = HaSdkTrackerWithUuid.INSTANCE.getServiceUrl();
        Logger.Companion.d("HaSdkTrackerImplWithUUID", "init_sdk_getServiceUrl()  " + serviceUrl);
        // 隐私采集关闭uuid模式
        HiAnalyticsConfig operConf = new HiAnalyticsConfig.Builder()
                .setCollectURL(serviceUrl)
                .setUdid("")
                .setEnableUUID(false)
                .build();
        Intrinsics.checkNotNullExpressionValue(operConf, "Builder()\n              …\n                .build()");
        // The maintenance configuration is built with the same settings as the operation one, so
        // both channels report to the same URL.
        HiAnalyticsConfig maintConf = new HiAnalyticsConfig.Builder()
                .setCollectURL(serviceUrl)
                .setUdid("")
                .setEnableUUID(false)
                .build();
        Intrinsics.checkNotNullExpressionValue(maintConf, "Builder()\n              …\n                .build()");
        try {
            // Re-initialising an existing tag goes through refresh, which replaces the stored
            // instance rather than registering the tag a second time.
            if (HiAnalyticsManager.getInitFlag("honor_serviceCenter_uuid_tag")) {
                HaSdkTrackerWithUuid.analyticsInstance = new HiAnalyticsInstance.Builder(AppContext.getContext())
                        .setOperConf(operConf)
                        .setMaintConf(maintConf)
                        .refresh("honor_serviceCenter_uuid_tag");
                Logger.Companion.i("HaSdkTrackerImplWithUUID", "initsdk_refresh()");
            } else {
                HaSdkTrackerWithUuid.analyticsInstance = new HiAnalyticsInstance.Builder(AppContext.getContext())
                        .setOperConf(operConf)
                        .setMaintConf(maintConf)
                        .create("honor_serviceCenter_uuid_tag");
                Logger.Companion.i("HaSdkTrackerImplWithUUID", "initsdk_create()");
            }
        } catch (Exception e) {
            // A failure is only logged, so analyticsInstance keeps whatever value it held before
            // this run, possibly null.
            Logger.Companion.e("HaSdkTrackerImplWithUUID", e.getMessage());
        }
        HiAnalyticsInstance analyticsInstance = HaSdkTrackerWithUuid.analyticsInstance;
        if (analyticsInstance != null) {
            String packageName = AppContext.getContext().getPackageName();
            // A null package name falls back to the fixed id, so setAppid is never given null.
            if (packageName == null) {
                packageName = "com.hihonor.servicecenter";
            }
            analyticsInstance.setAppid(packageName);
        }
        // 设置初始化标志
        HaSdkTrackerWithUuid.initialized = true;

        // 处理缓存的预初始化事件
        try {
            // One exception ends the whole drain, leaving the remaining events in the queue. A
            // null from poll on an empty queue is skipped.
            while (HaSdkTrackerWithUuid.pendingEvents.size() > 0) {
                AnalyticsEvent event = (AnalyticsEvent) HaSdkTrackerWithUuid.pendingEvents.poll();
                if (event != null) {
                    event.tracker.trackEvent(event.type, event.eventId, event.params);
                }
            }
        } catch (Exception e2) {
            Logger.Companion.e("HaSdkTrackerImplWithUUID", "HaSdk error message %s", e2.getMessage());
        }
        return Unit.INSTANCE;
    }
}
