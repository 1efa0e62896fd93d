package unnamed;

import java.util.Arrays;
import kotlin.Unit;

@DebugInfo(className = "com.hihonor.hosmananger.appinstall.executor.AppMarketDLExecutor$appDownload$1", sourceFile = "AppMarketDLExecutor.kt", lineNumbers = {}, methodName = "invokeSuspend")
public final class AppDownloadCoroutine extends BaseSuspendLambda implements Callback2 {
    public final DialogRecallInfo model;
    public final int downloadType;

    public AppDownloadCoroutine(DialogRecallInfo hmInnerModel, int i, ContinuationRef<? super AppDownloadCoroutine> continuation) {
        super(2, (ContinuationRef) continuation);
        this.model = hmInnerModel;
        this.downloadType = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        try {
            String str = this.model.pkgName;
            boolean z = true;
            if (str == null || str.length() == 0) {
                z = false;
            }
            if (!z) {
                Object[] args = new Object[0];
                LogUtils4.Companion.debug("hos_manager_" + "AppMarketDLExecutor-> appDownload pkgName is null or empty", Arrays.copyOf(args, args.length));
                return Unit.INSTANCE;
            }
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
        return ((AppDownloadCoroutine) (Object) create((CoroutineScopeRef) coroutineScope, (ContinuationRef) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationRef<Unit> create(Object obj, ContinuationRef<?> continuation) {
        return (ContinuationRef<Unit>) (ContinuationRef) new AppDownloadCoroutine(this.model, this.downloadType, (ContinuationRef) continuation);
    }
}
