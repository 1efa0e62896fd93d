/*
 * Keeps one process-wide client that binds to a remote service and forwards requests to it over an
 * AIDL interface. bindState is 2 when unbound, 3 while binding, and 1 when callRemote may use the
 * service field. callRemote validates a request and may compress it. It then launches the request
 * on the IO dispatcher, queues it while binding, or queues it and starts binding. finishWithCode
 * is the shared reset: it reports an error code and cancels the reconnect task, then returns to
 * state 2 with an empty queue. Errors reach callers through the callback binder carried by each
 * request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.hihonor.hos.utils.ZipUtil;
import com.hihonor.hosmananger.aidl.ISDKServiceInterface;
import com.hihonor.hosmananger.aidl.RemoteCallResultCallBack;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds to the HOS service and forwards remote calls, queueing them while the binding is in progress.
 */
@NBSInstrumented
public final class HosServiceClient {

    public static final class InstanceHolder {
        public final HosServiceClient getInstance() {
            // The first call runs ClientFactory; Kotlin's default lazy is synchronized, so every
            // caller gets the same instance.
            return (HosServiceClient) HosServiceClient.instanceLazy.getValue();
        }
    }

    public static final InstanceHolder holder = new InstanceHolder();
    public static final Lazy instanceLazy = (Lazy) LazyKt.lazy(ClientFactory.INSTANCE);
    public ISDKServiceInterface service;
    /**
     * Copy-on-write lets notifyAllError iterate while other threads add; equal requests are stored
     * only once.
     */
    public final CopyOnWriteArraySet<InstallRequest> requestQueue = new CopyOnWriteArraySet<>();
    public int bindState = 2;
    /**
     * Main-looper handler that runs the delayed reconnectTask.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ReconnectTask reconnectTask = new ReconnectTask(this);
    /**
     * Created on first use and then reused, so unbindService passes the same connection object
     * that bindService registered.
     */
    public final Lazy connectionHolder$delegate;

    public HosServiceClient() {
        final class ConnectionFactory extends Lambda implements Function0 {
            public ConnectionFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new HosServiceConnection(HosServiceClient.this);
            }
        }
        connectionHolder$delegate = (Lazy) LazyKt.lazy(new ConnectionFactory());
    }

    public final void bindService() {
        Object[] objArr = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + "bindService", Arrays.copyOf(objArr, objArr.length));
        Context context = HosGlobal2.companion.getInstance().getContext();
        if (context == null) {
            Object[] objArr2 = new Object[0];
            LogUtils4.Companion.debug("log_hos_sdk->" + "context is null", Arrays.copyOf(objArr2, objArr2.length));
            return;
        }
        Pair<String, String> sdk = HosSdkUtil.resolveServiceInfo(context);
        String str = sdk.getFirst();
        String str2 = sdk.getSecond();
        Object[] objArr3 = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + "bindService action = " + str + " , packageName = " + str2, Arrays.copyOf(objArr3, objArr3.length));
        try {
            Intent intent = new Intent(str);
            intent.setPackage(str2);
            // The state moves to binding before the bind call, so requests that arrive meanwhile
            // are queued. The reconnect task is scheduled for 3000 ms later and cancelled by
            // finishWithCode.
            this.bindState = 3;
            this.handler.postDelayed(this.reconnectTask, 3000);
            intent.putExtra("sdkVersion", 80008100);
            intent.putExtra("appName", context.getApplicationInfo().packageName);
            boolean bindService = context.bindService(intent, (HosServiceConnection) this.connectionHolder$delegate.getValue(), Context.BIND_AUTO_CREATE);
            Object[] objArr4 = new Object[0];
            LogUtils4.Companion.debug("log_hos_sdk->" + "bindService isConnected : " + bindService, Arrays.copyOf(objArr4, objArr4.length));
            // A false result goes through code 2, so every queued request gets 1008 and the client
            // resets.
            if (!bindService) {
                finishWithCode(2, null);
            }
        } catch (Exception e) {
            Object[] objArr4 = new Object[0];
            LogUtils4.Companion.error(e, "log_hos_sdk->" + "bindService exception", new Object[]{objArr4});
            // Any exception during binding goes through code 3: queued requests get 1009.
            finishWithCode(3, null);
        }
    }

    public final void notifyAllError(int i) {
        Object[] objArr = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + new StringBuilder("forEachCallError requestQueue size : ").append(this.requestQueue.size()).toString(), Arrays.copyOf(objArr, objArr.length));
        Iterator<InstallRequest> it = this.requestQueue.iterator();
        while (it.hasNext()) {
            // Requests stay in the queue here; the callers clear it through finishWithCode.
            notifyCallbackError(i, it.next());
        }
    }

    public final void notifyCallbackError(int i, InstallRequest installRequest) {
        Object[] objArr = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + "callbackError errorCode : " + i, Arrays.copyOf(objArr, objArr.length));
        RemoteCallResultCallBack remoteCallResultCallBack = null;
        // A request without a callback binder cannot be answered, so it is only logged.
        if ((installRequest == null ? null : installRequest.binder) == null) {
            Object[] objArr2 = new Object[0];
            LogUtils4.Companion.debug("log_hos_sdk->" + "callback is null", Arrays.copyOf(objArr2, objArr2.length));
            return;
        }
        String str = installRequest.name;
        String str2 = str == null ? "" : str;
        Integer numValueOf = Integer.valueOf(i);
        IBinder iBinder = installRequest.binder;
        if (iBinder != null) {
            remoteCallResultCallBack = RemoteCallResultCallBack.Stub.asInterface(iBinder);
        }
        if (remoteCallResultCallBack == null) {
            Object[] objArr3 = new Object[0];
            LogUtils4.Companion.debug("log_hos_sdk->" + "onRemoteResult callback is null", Arrays.copyOf(objArr3, objArr3.length));
            return;
        }
        InstanceHolder instanceHolder = holder;
        // sizeInKb(null) is 0, so this passes null as the result data and does not take the
        // overflow branch.
        String strCompress = instanceHolder.getInstance().sizeInKb((String) null) > 800 ? ZipUtil.INSTANCE.compress((String) null) : null;
        int iSizeInKb = instanceHolder.getInstance().sizeInKb(strCompress);
        if (iSizeInKb >= 1000) {
            instanceHolder.getInstance().notifyCallbackError(1004, installRequest);
            instanceHolder.getInstance().reportOverflow(str2, iSizeInKb);
        } else {
            try {
                remoteCallResultCallBack.onRemoteCallResult(
                        str2, numValueOf == null ? 200 : numValueOf.intValue(), strCompress, "failed", installRequest.compressed
                );
            } catch (RemoteException e) {
                Object[] objArr4 = new Object[0];
                LogUtils4.Companion.error(e, "log_hos_sdk->" + "onRemoteCallResult exception", new Object[]{objArr4});
            }
        }
    }

    public final void unbindService(Context context) {
        Object[] objArr = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + "unbindService", Arrays.copyOf(objArr, objArr.length));
        if (context == null) {
            Object[] objArr2 = new Object[0];
            LogUtils4.Companion.debug("log_hos_sdk->" + "context is null", Arrays.copyOf(objArr2, objArr2.length));
            return;
        }
        // Already unbound: there is nothing to unbind, so it only resets, and code 0 notifies no
        // one.
        if (this.bindState == 2) {
            finishWithCode(0, null);
            return;
        }
        try {
            context.unbindService((HosServiceConnection) this.connectionHolder$delegate.getValue());
            finishWithCode(0, null);
        } catch (Exception e) {
            Object[] objArr2 = new Object[0];
            LogUtils4.Companion.error(e, "log_hos_sdk->" + "unbindService exception", new Object[]{objArr2});
            finishWithCode(4, null);
        }
    }

    public final void reportOverflow(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("exceptionName", "IPCDataOverflow");
            jSONObject.put("extra", "dataSize=" + i + ",cmdCode=" + str);
            // needCheck is false, so this report skips validation and size checks and cannot
            // trigger another overflow report.
            callRemote(new InstallRequest("exeExceptionTrack", NBSJSONObjectInstrumentation.toString(jSONObject), null), false);
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, including a checked JSONException, without
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    public final void callRemote(InstallRequest request, boolean needCheck) {
        Context context = HosGlobal2.companion.getInstance().getContext();
        if (context == null) {
            Object[] emp = new Object[0];
            LogUtils4.Companion.debug("log_hos_sdk->" + "context is null", Arrays.copyOf(emp, emp.length));
            return;
        }
        Pair<String, String> sdk = HosSdkUtil.resolveServiceInfo(context);
        String actionStr = sdk.getFirst();
        String pkgStr = sdk.getSecond();
        Object[] params = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + "callRemote action = " + actionStr + " , packageName = " + pkgStr, Arrays.copyOf(params, params.length));
        // This fails early only when unbound and the service action or package cannot be resolved;
        // code 1 sends 1006 to this request alone.
        if (this.bindState == 2 && (StringsKt.isBlank(actionStr) || StringsKt.isBlank(pkgStr))) {
            Object[] objArr3 = new Object[0];
            LogUtils4.Companion.debug("log_hos_sdk->" + "service is not exist or context is null", Arrays.copyOf(objArr3, objArr3.length));
            finishWithCode(1, request);
            return;
        }
        if (needCheck) {
            String barIdStr = request.name;
            // Checks run in order: a blank name gives 1001, then blank data gives 1005.
            if (barIdStr == null || StringsKt.isBlank(barIdStr)) {
                notifyCallbackError(1001, request);
                return;
            }
            String dataStr = request.data;
            if (dataStr == null || StringsKt.isBlank(dataStr)) {
                notifyCallbackError(1005, request);
                return;
            }
            // Example: 900 KB of data exceeds 800 KB, so it is compressed and flagged. If it is
            // still at least 1000 KB, the caller gets 1004 and an overflow report is sent.
            if (sizeInKb(dataStr) > 800) {
                request.data = ZipUtil.INSTANCE.compress(dataStr);
                request.compressed = true;
            }
            int dataSize = sizeInKb(request.data);
            if (dataSize >= 1000) {
                notifyCallbackError(1004, request);
                reportOverflow(barIdStr, dataSize);
                return;
            }
        }
        Object[] objArr5 = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + new StringBuilder("callRemote bindState : ").append(this.bindState).toString(), Arrays.copyOf(objArr5, objArr5.length));
        int i = this.bindState;
        // State 3 only queues the request; state 2 queues it and starts binding; any value other
        // than 1, 2 or 3 drops the request.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    this.requestQueue.add(request);
                }
                return;
            }
            this.requestQueue.add(request);
            bindService();
            return;
        }
        ISDKServiceInterface iSDKServiceInterface = this.service;
        Unit msg;
        if (iSDKServiceInterface == null) {
            msg = null;
        } else {
            IBinder iBinderAsBinder = iSDKServiceInterface.asBinder();
            // A dead or missing binder cancels the reconnect task and resets to unbound, then
            // queues the request and binds again.
            if (iBinderAsBinder == null || !iBinderAsBinder.isBinderAlive()) {
                Object[] paramsDebug = new Object[0];
                LogUtils4.Companion.debug("log_hos_sdk->" + "service is not run", Arrays.copyOf(paramsDebug, paramsDebug.length));
                this.handler.removeCallbacks(this.reconnectTask);
                this.service = null;
                this.bindState = 2;
                this.requestQueue.add(request);
                bindService();
                return;
            }
            // The remote call runs off the main thread inside RemoteCallJob.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoteCallJob(iSDKServiceInterface, request, null));
            msg = Unit.INSTANCE;
        }
        // In state 1 with a null service, the request is queued and binding starts; bindService
        // sets state 3.
        if (msg == null) {
            this.requestQueue.add(request);
            bindService();
        }
    }

    public final int sizeInKb(String str) {
        if (str == null) {
            return 0;
        }
        byte[] bytes = str.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Integer division of UTF-8 bytes: 1023 bytes gives 0 and 2048 gives 2, and non-ASCII
        // characters count more than one byte.
        return bytes.length / 1024;
    }

    /**
     * Code 1 sends 1006 to the given request only; codes 2 to 5 send 1008 to 1011 to every queued
     * request; code 0 and others notify no one. Every code then resets the state.
     */
    public final void finishWithCode(int i, InstallRequest installRequest) {
        if (i == 1) {
            notifyCallbackError(1006, installRequest);
        } else if (i == 2) {
            notifyAllError(1008);
        } else if (i == 3) {
            notifyAllError(1009);
        } else if (i == 4) {
            notifyAllError(1010);
        } else if (i == 5) {
            notifyAllError(1011);
        }
        this.handler.removeCallbacks(this.reconnectTask);
        this.bindState = 2;
        this.service = null;
        this.requestQueue.clear();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
