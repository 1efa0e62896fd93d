/*
 * Runs as a two-argument coroutine body that loads app permissions through HmAppPermissionUtils
 * and then logs the name of the current process. create builds a fresh instance bound to the same
 * Context for each run. invoke casts its first argument to CoroutineScope, makes that instance and
 * runs invokeSuspend with Unit. invokeSuspend never suspends: it loads, logs and returns Unit in
 * one pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.hihonor.servicecore.utils.ProcessUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: HmAppPermissionUtils.kt */
@DebugMetadata(c = "com.hihonor.hosmananger.appinstall.utils.HmAppPermissionUtils$getAllPermission$1", f = "HmAppPermissionUtils.kt", l = {}, m = "invokeSuspend")
public final class AppPermissionInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AppPermissionInitializer(Context context, Continuation<? super AppPermissionInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppPermissionInitializer(this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppPermissionInitializer) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so permissions are not loaded after an
        // error.
        kotlin.ResultKt.throwOnFailure(obj);
        HmAppPermissionUtils.INSTANCE.loadAppPermissions();
        StringBuilder m = new StringBuilder("AppPermissionInitializer: App permissions have been loaded. currentProcessName: ");
        // The name is looked up from this process id, so the log shows which process did the
        // loading.
        m.append(ProcessUtils.getProcessName(this.context, android.os.Process.myPid()));
        LogUtils4.Companion.info(m.toString());
        return Unit.INSTANCE;
    }
}
