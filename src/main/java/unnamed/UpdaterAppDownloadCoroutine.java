/*
 * Coroutine body that starts a download-and-install task for one resource. It builds the DIInfo,
 * registers the resource with DownloadInstallTracker under the package name, trace id and H5 flag,
 * then starts DownloadInstallClient with the callback wrapped in a CallbackAdapter. An Exception
 * in these steps is reported to the callback as code 9000 with its message and is not rethrown,
 * and the body returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.updater.installsdk.api.DIInfo;
import com.hihonor.updater.installsdk.api.DownloadInstallClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.hosmananger.appinstall.executor.UpdaterDLExecutor$appDownload$1", f = "UpdaterDLExecutor.kt", l = {}, m = "invokeSuspend")
public final class UpdaterAppDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Integer, String, Unit> $callback;
    public final String $packageName;
    public final HmCustomData $customData;
    public final Resource $resource;
    public final int $taskType;

    public UpdaterAppDownloadCoroutine(Resource resource, int i2, HmCustomData hmCustomData, String str, Function2<? super Integer, ? super String, Unit> twoArgFunction, Continuation<? super UpdaterAppDownloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$resource = resource;
        this.$taskType = i2;
        this.$customData = hmCustomData;
        this.$packageName = str;
        this.$callback = (Function2<Integer, String, Unit>) twoArgFunction;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the captured values into a fresh instance for each run, and invoke runs
        // that instance at once with Unit.
        return (Continuation<Unit>) (Continuation) new UpdaterAppDownloadCoroutine(this.$resource, this.$taskType, this.$customData, this.$packageName, this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdaterAppDownloadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            DIInfo info = RecallDownloadHelper.INSTANCE.buildDownloadInfo(this.$resource, this.$taskType, this.$customData);
            // With no custom data, the trace id and H5 flag are passed as null.
            DownloadInstallTracker.instance.addResource(this.$resource, this.$taskType, this.$packageName, this.$customData == null ? null : this.$customData.getTraceId(), this.$customData != null ? this.$customData.isH5() : null);
            DownloadInstallClient.start(AppContext.getContext(), info, new CallbackAdapter(this.$callback, 4));
        } catch (Exception e) {
            Function2<Integer, String, Unit> twoArgFunction = this.$callback;
            // The callback may be null, and the error is then not reported anywhere.
            if (twoArgFunction != null) {
                twoArgFunction.invoke(9000, e.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
