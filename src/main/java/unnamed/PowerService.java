package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * The bound power kit service. bind() asks the system to bind it (where no power kit is installed
 * the binding simply never connects) and tells the callback when it connects and disconnects;
 * applyForResourceUse reports the resource request through PowerKitApi.
 */
public final class PowerService {

    /** Interface descriptor of the power kit, used as the binding action. */
    public static final String ACTION = "com.hihonor.android.powerkit.adapter.IPowerKitApi";
    public static final String PACKAGE = "com.hihonor.android.powerkit";

    private volatile PowerKitApi api;

    public static PowerService bind(Context context, final ServiceConnectionCallback callback) {
        final PowerService service = new PowerService();
        Intent intent = new Intent(ACTION);
        intent.setPackage(PACKAGE);
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service.api = new PowerKitApi.Stub.Proxy2(binder);
                callback.onServiceConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service.api = null;
                callback.onServiceDisconnected();
            }
        }, Context.BIND_AUTO_CREATE);
        return service;
    }

    /** Applies for interval ms of resources for pkg; false while not connected. */
    public boolean applyForResourceUse(String pkg, long interval, String reason) throws RemoteException {
        PowerKitApi current = api;
        return current != null && current.reportEvent(pkg, reason, interval, pkg);
    }
}
