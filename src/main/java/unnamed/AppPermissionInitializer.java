package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.ProcessUtils;

/* compiled from: HmAppPermissionUtils.kt */
@wz0(c = "com.hihonor.hosmananger.appinstall.utils.HmAppPermissionUtils$getAllPermission$1", f = "HmAppPermissionUtils.kt", l = {}, m = "invokeSuspend")
public final class AppPermissionInitializer extends cf7 implements TwoArgFunction {
    public final Context context;

    public AppPermissionInitializer(Context context, vq0<? super AppPermissionInitializer> continuation) {
        super(2, (vq0) continuation);
        this.context = context;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new AppPermissionInitializer(this.context, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a fresh instance carrying the same context, then runs it.
        return ((AppPermissionInitializer) (Object) create((mr0) obj, (vq0) obj2)).invokeSuspend(ct7.a);
    }

    // Loads the app permissions first, then logs the process name looked up from the current pid.
    // Every process that runs this therefore logs its own line.
    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        HmAppPermissionUtils.loadAppPermissions();
        StringBuilder m = RecallUtils.m("AppPermissionInitializer: App permissions have been loaded. currentProcessName: ");
        m.append(ProcessUtils.getProcessName(this.context, android.os.Process.myPid()));
        LogUtils4.INSTANCE.info(m.toString());
        return ct7.a;
    }
}
