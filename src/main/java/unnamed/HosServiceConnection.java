package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hihonor.hosmananger.aidl.ISDKServiceInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * HosServiceClient's connection to the hos manager service: once bound, the queued requests are
 * sent (their checks were done when they were queued); a lost service answers the queue with
 * error 1011.
 */
public final class HosServiceConnection implements ServiceConnection {
    public final HosServiceClient client;

    public HosServiceConnection(HosServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        LogUtils4.Companion.debug("log_hos_sdk->onServiceConnected", Arrays.copyOf(new Object[0], 0));
        client.handler.removeCallbacks(client.reconnectTask);
        client.service = ISDKServiceInterface.Stub.asInterface(binder);
        client.bindState = 1;
        List<InstallRequest> pending = new ArrayList<>(client.requestQueue);
        client.requestQueue.clear();
        for (InstallRequest request : pending) {
            client.callRemote(request, false);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils4.Companion.debug("log_hos_sdk->onServiceDisconnected", Arrays.copyOf(new Object[0], 0));
        client.finishWithCode(5, null);
    }
}
