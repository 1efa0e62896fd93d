package unnamed;

import android.os.RemoteException;

import com.hihonor.hosmananger.aidl.ISDKServiceInterface;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body HosServiceClient launches on IO for a bound service: hands the request to the
 * service with the sdk version it binds with (80008100). A failed call answers the request with
 * error 1006, as a missing service does.
 */
public final class RemoteCallJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ISDKServiceInterface service;
    public final InstallRequest request;

    public RemoteCallJob(ISDKServiceInterface service, InstallRequest request, Continuation<?> completion) {
        this.service = service;
        this.request = request;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            service.callRemote(request.name, request.data, request.compressed, request.binder, 80008100);
        } catch (RemoteException | RuntimeException e) {
            LogUtils4.Companion.error(e, "log_hos_sdk->callRemote exception", Arrays.copyOf(new Object[0], 0));
            HosServiceClient.holder.getInstance().notifyCallbackError(1006, request);
        }
        return Unit.INSTANCE;
    }
}
