/*
 * Tracks the device's network type as an int code and tells registered listeners when it changes.
 * A connectivity broadcast receiver, registered in the constructor, maps the active connection to
 * a code. On API 31+, code 5 is passed through a telephony display-info callback that can change
 * it to 10. Every update goes through dispatchNetworkType, which stores the code under a lock and
 * skips repeats. Listeners are held weakly and dropped once collected, and getInstance keeps one
 * monitor per process.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMonitor {
  public static NetworkMonitor instance;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Weak references let listeners be collected without unregistering. The copy-on-write list
   * allows entries to be removed during the loop in dispatchNetworkType.
   */
  public final CopyOnWriteArrayList<WeakReference<NetworkListener>> listeners =
      new CopyOnWriteArrayList<>();
  public final Object lock = new Object();

  /**
   * Starts at 0, so a first dispatch of 0 notifies no one.
   */
  public int networkType = 0;

  public NetworkMonitor(Context context) {
    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    // The receiver is an inner class, so its callbacks reach this monitor through
    // NetworkMonitor.this.
    context.registerReceiver(new ConnectivityReceiver(), filter);
  }

  public static void dispatchNetworkType(NetworkMonitor NetworkMonitor, int networkType) {
    // Only the compare-and-store is locked. Listeners run outside the lock, so a slow listener
    // does not block getNetworkType.
    synchronized (NetworkMonitor.lock) {
      if (NetworkMonitor.networkType == networkType) {
        return;
      }
      NetworkMonitor.networkType = networkType;
    }
    // Collected listeners are removed during the loop; CopyOnWriteArrayList iterates a snapshot,
    // so removal does not disturb iteration.
    for (WeakReference<NetworkListener> listenerRef : NetworkMonitor.listeners) {
      final NetworkListener listener = listenerRef.get();
      if (listener != null) {
        listener.onNetworkTypeChanged(networkType);
      } else {
        NetworkMonitor.listeners.remove(listenerRef);
      }
    }
  }

  /**
   * Synchronized so that concurrent first calls create one monitor. Only the first caller's
   * context is used to register the receiver.
   */
  public static synchronized NetworkMonitor getInstance(Context context) {
    if (instance == null) {
      instance = new NetworkMonitor(context);
    }
    return instance;
  }

  public final int getNetworkType() {
    synchronized (lock) {
      return networkType;
    }
  }

  public interface NetworkListener {

    void onNetworkTypeChanged(int networkType);
  }

  public final class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      int networkType =
          getNetworkType(connectivityManager);
      // On API 31 or later, code 5 is not dispatched here; it goes to Api31, which dispatches 10
      // or 5.
      if (Util.SDK_INT >= 31 && networkType == 5) {
        Api31.disambiguate2GAnd3G(context, NetworkMonitor.this);
      } else {
        dispatchNetworkType(NetworkMonitor.this, networkType);
      }
    }

    // Maps the active connection to the monitor's network type code
    private int getNetworkType(ConnectivityManager connectivityManager) {
      if (connectivityManager == null) {
        return 0;
      }
      NetworkInfo networkInfo;
      try {
        networkInfo = connectivityManager.getActiveNetworkInfo();
      } catch (SecurityException ignored) {
        return 0;
      }
      // A connection that is missing or not connected gives 1, while a null manager or a
      // SecurityException gives 0.
      if (networkInfo == null || !networkInfo.isConnected()) {
        return 1;
      }
      switch (networkInfo.getType()) {
        case ConnectivityManager.TYPE_ETHERNET:
          return 7;
        case ConnectivityManager.TYPE_WIMAX:
          return 5;
        case ConnectivityManager.TYPE_MOBILE_DUN:
        case ConnectivityManager.TYPE_MOBILE_HIPRI:
        case ConnectivityManager.TYPE_MOBILE:
          // Mobile connections are split by subtype: GPRS and EDGE give 3, the UMTS/CDMA/HSPA
          // family gives 4 and LTE gives 5. IWLAN gives 2, the same as WiFi, and any unlisted
          // subtype gives 6.
          switch(networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
              return 3;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
              return 4;
            case TelephonyManager.NETWORK_TYPE_LTE:
              return 5;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
              return 2;
            case TelephonyManager.NETWORK_TYPE_NR:
              // NR gives 9 only on API 29 or later; on earlier versions it gives 0.
              if (Util.SDK_INT >= 29) {
                return 9;
              }
              return 0;
            default:
              return 6;
          }
        case ConnectivityManager.TYPE_WIFI:
          return 2;
        default:
          // Any connection type not listed above gives 8.
          return 8;
      }
    }
  }

  public static final class Api31 {
    public static void disambiguate2GAnd3G(Context context, NetworkMonitor monitor) {
      try {
        TelephonyManager telephonyManager =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager throws here and is caught below, which falls back to
        // dispatching 5.
        Objects.requireNonNull(telephonyManager);
        DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
        telephonyManager.unregisterTelephonyCallback(callback);
      } catch (RuntimeException e) {
        // Any runtime failure while registering dispatches the unchanged code 5.
        dispatchNetworkType(monitor, 5);
      }
    }

    public static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
      public final NetworkMonitor monitor;

      public DisplayInfoCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
      }

      @Override
      public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int type = displayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 give 10 and any other override keeps 5. For example, override
        // 0 dispatches 5.
        boolean is5gNsa = type == 3 || type == 4 || type == 5;
        dispatchNetworkType(monitor, is5gNsa ? 10 : 5);
      }
    }
  }
}
