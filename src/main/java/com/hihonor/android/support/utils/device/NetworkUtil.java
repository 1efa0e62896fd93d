/*
 * Answers questions about the active network, opens the system wireless settings, and pushes
 * network changes to one BaseActivity. registerNetworkChangeCallback hooks the single
 * NetworkStateCallback into ConnectivityManager once per process. setNetworkStateCallbackContext
 * points that callback at the activity to update and holds it weakly. When a network becomes
 * available or is lost, the callback moves to that activity's UI thread, passes it the new state
 * and asks it to lay out its page again. When the network comes back it also asks the activity to
 * reload.
 */
package com.hihonor.android.support.utils.device;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import com.hihonor.android.support.ui.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * Network util
 *
 */
public class NetworkUtil {
    private static final String TAG = "NetworkUtil";

    /**
     * Set only after a registration succeeds, so a failed attempt can be retried by calling again.
     * Nothing in this class clears it, so the callback stays registered for the life of the
     * process.
     */
    private static boolean alreadyRegister = false;

    /**
     * set network state call back context.
     *
     * @param activity callback context activity
     */
    public static void setNetworkStateCallbackContext(BaseActivity activity) {
        Log.i(TAG, "NetworkCallback context is : " + activity.getClass().getName());
        // Replaces any earlier target, so only the activity passed most recently receives updates.
        NetworkStateCallback.getInstance().setBaseActivityWeakReference(activity);
    }

    /**
     * When using wifi access, if the wifi communication is invalid, the wifi access will not
     * report an error. At this time,
     * it is necessary to add a wifi connection status judgment
     *
     * @param context: context
     * @return boolean true：network is available，false：network is unavailable
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // isAvailable only says a connection is possible, while isNetworkConnected below uses
        // isConnected for an established link. Both methods return false when there is no
        // ConnectivityManager or no active network.
        return info != null && info.isAvailable();
    }

    /**
     * Network util
     *
     * @param context: context
     * @return boolean true：network is connected，false：network is not connected
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Network util
     *
     * @param context: context
     * @return boolean true：active network is wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Takes the service from the given context rather than from the application context,
        // unlike the two methods above.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * open wifi setting.
     *
     * @param context 上下文
     */
    public static void openWifiSetting(Context context) {
        Intent intent = new Intent();
        // From Android O on, this opens the general wireless settings screen with an extra flag;
        // earlier versions go straight to the Wi-Fi screen. Both target the com.android.settings
        // package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.WIRELESS_SETTINGS");
            intent.setPackage("com.android.settings");
            intent.putExtra("use_magic_ui", true);
        } else {
            intent.setAction("android.settings.WIFI_SETTINGS");
            intent.setPackage("com.android.settings");
        }
        try {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Log.d("open wifi setting", "exception");
        }
    }

    /**
     * register Network Change Callback
     *
     * @param context context
     */
    public static void registerNetworkChangeCallback(Context context) {
        if (alreadyRegister) {
            Log.i(TAG, "Already registered.");
            return;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Up to and including O, a plain NetworkRequest is registered, so onAvailable and
            // onLost can fire for each network that comes or goes. Later versions follow only the
            // system default network.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                NetworkRequest request = new NetworkRequest.Builder().build();
                connectivityManager.registerNetworkCallback(request, NetworkStateCallback.getInstance());
            } else {
                connectivityManager.registerDefaultNetworkCallback(NetworkStateCallback.getInstance());
            }
            Log.i(TAG, "Register success.");
            alreadyRegister = true;
        } catch (Exception e) {
            Log.e(TAG, "Register failed." + e);
        }
    }

    /**
     * NetworkStateCallback
     */
    public static class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Created lazily with double-checked locking; volatile makes sure other threads see the
         * fully built instance.
         */
        private static volatile NetworkStateCallback callback;
        /**
         * Weak, so the callback does not keep a finished activity in memory.
         */
        private WeakReference<BaseActivity> baseActivityWeakReference;

        private NetworkStateCallback() {
        }

        /**
         * getInstance
         *
         * @return NetworkStateCallback
         */
        public static NetworkStateCallback getInstance() {
            if (callback == null) {
                synchronized (NetworkStateCallback.class) {
                    if (callback == null) {
                        callback = new NetworkStateCallback();
                    }
                }
            }
            return callback;
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            changeLayoutOnNetwork(true);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            changeLayoutOnNetwork(false);
        }

        public void setBaseActivityWeakReference(BaseActivity baseActivity) {
            this.baseActivityWeakReference = new WeakReference<>(baseActivity);
        }

        /**
         * Network callbacks arrive off the UI thread, so the update is posted with runOnUiThread.
         * It is skipped when the activity has been collected or destroyed.
         */
        private void changeLayoutOnNetwork(boolean value) {
            BaseActivity activity = baseActivityWeakReference == null ? null : baseActivityWeakReference.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            activity.runOnUiThread(() -> {
                // Reads the reference again because it may be cleared or pointed at another
                // activity before the posted task runs.
                BaseActivity current = baseActivityWeakReference.get();
                if (current == null) {
                    return;
                }
                current.setNetworkAvailable(value);
                current.doControlPageLayout();
                // Only a regained network triggers reloadWhenNetworkReady; on loss the page is
                // only laid out again.
                if (value) {
                    current.reloadWhenNetworkReady();
                }
            });
        }
    }
}
