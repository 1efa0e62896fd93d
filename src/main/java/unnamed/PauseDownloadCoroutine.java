/*
 * Coroutine body that asks DownloadInstallClient to pause one resource's download and reports the
 * outcome through a callback that takes a code and a message. It builds the download info from the
 * resource, download type and custom data, then passes the app context and a CallbackAdapter
 * wrapping the callback to pause. Any Exception on that path is caught and reported as code 9000
 * with the exception's message. invoke calls create and then invokeSuspend at once, so the body
 * runs without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.updater.installsdk.api.DIInfo;
import com.hihonor.updater.installsdk.api.DownloadInstallClient;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.hosmananger.appinstall.executor.UpdaterDLExecutor$pauseDownload$1", f = "UpdaterDLExecutor.kt", l = {}, m = "invokeSuspend")
public final class PauseDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HmCustomData customData;
    public final Function2<Integer, String, Unit> callback;
    public final int downloadType;
    public final Resource resource;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) { return (Continuation<Unit>) (Continuation) new PauseDownloadCoroutine(this.resource, this.downloadType, this.customData, this.callback, (Continuation) completion); }
    @Override
    public final Object invoke(Object p1, Object p2) {
        PauseDownloadCoroutine coroutine = (PauseDownloadCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    // callback may be null; the error path checks for null before calling it.
    public PauseDownloadCoroutine(Resource resource, int downloadType, HmCustomData customData, Function2<? super Integer, ? super String, Unit> callback, Continuation<? super PauseDownloadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.resource = resource;
        this.downloadType = downloadType;
        this.customData = customData;
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Objects.requireNonNull(RecallDownloadHelper.INSTANCE);
            DIInfo info = RecallDownloadHelper.buildDownloadInfo(this.resource, this.downloadType, this.customData);
            Context context = AppContext.getContext();
            // The result of the pause comes back through CallbackAdapter, which gets the callback
            // and the constant 4.
            DownloadInstallClient.pause(context, info, new CallbackAdapter(this.callback, 4));
        } catch (Exception e) {
            Function2<Integer, String, Unit> twoArgFunction = this.callback;
            if (twoArgFunction != null) {
                twoArgFunction.invoke(new Integer(9000), e.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
