/*
 * Coroutine body that starts an app-market download for one recall model and then registers the
 * model's resource with the download listener, so later progress can be matched to it. The model
 * and download type are captured at construction. invoke builds a fresh copy through create and
 * runs invokeSuspend on it at once, so each run starts from the captured values. Failures are
 * logged and swallowed, and the body always completes with Unit.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.hosmananger.appinstall.executor.AppMarketDLExecutor$appDownload$1", f = "AppMarketDLExecutor.kt", l = {}, m = "invokeSuspend")
public final class AppDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogRecallInfo model;
    public final int downloadType;

    public AppDownloadCoroutine(DialogRecallInfo hmInnerModel, int i, Continuation<? super AppDownloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = hmInnerModel;
        this.downloadType = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            String str = this.model.pkgName;
            boolean z = true;
            // A null or zero-length package name ends the run with only a debug log, and no task
            // is created.
            if (str == null || str.length() == 0) {
                z = false;
            }
            if (!z) {
                Object[] args = new Object[0];
                LogUtils4.Companion.debug("hos_manager_" + "AppMarketDLExecutor-> appDownload pkgName is null or empty", Arrays.copyOf(args, args.length));
                return Unit.INSTANCE;
            }
            // The task is started before the resource is registered. An exception from either step
            // lands in the catch below, so a failed start also skips registration.
            AppMarketDownloads.instance.createInstallTask(this.model.traceId, this.model.resource, str).start();
            AppMarketDownloadListener.INSTANCE.addResource(this.model.resource, this.downloadType, this.model.mediaAppId, this.model.traceId, this.model.isH5);
        } catch (Exception e) {
            String message = SystemUtils2.appendException(e, RecallUtils.newStringBuilder("AppMarketDLExecutor-> appDownload e:"));
            Object[] args = new Object[0];
            LogUtils4.Companion.error("hos_manager_" + message, Arrays.copyOf(args, args.length));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AppDownloadCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppDownloadCoroutine(this.model, this.downloadType, (Continuation) continuation);
    }
}
