/*
 * Reacts to network availability changes: when the value turns true it detaches an observer, tears
 * down the registered network callback, and reloads account information. A false value is only
 * logged.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.LogUtils;

public final class NetworkStateObserver5 implements Observer {
    public static final NetworkStateObserver5 INSTANCE = new NetworkStateObserver5();

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d("network state change:" + bool);
        if (bool.booleanValue()) {
            NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
            // The observer held by AccountInfoManager.authProvider is removed from the network
            // status LiveData before the callback teardown and the reload.
            Observer observer = (Observer) AccountInfoManager.authProvider.getValue();
            ((LiveData) NetworkMonitor.networkStatus.getValue()).removeObserver(observer);
            try {
                // The flag prevents unregistering a callback that was never registered, and it is
                // cleared even when no ConnectivityManager could be obtained.
                if (NetworkMonitor.callbackRegistered) {
                    Context context = AppContext.getContext();
                    Object systemService;
                    if (context != null) {
                        systemService = context.getSystemService("connectivity");
                    } else {
                        systemService = null;
                    }
                    ConnectivityManager manager;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    companion.d("unregisterNetworkCallback");
                    if (manager != null) {
                        manager.unregisterNetworkCallback(networkMonitor);
                    }
                    NetworkMonitor.callbackRegistered = false;
                }
            } catch (Exception e) {
                LogUtils.Companion.e(e);
            }
            AccountInfoManager.INSTANCE.loadAccountInfo(Boolean.FALSE, null);
        }
    }
}
