/*
 * Holds Wi-Fi initialized and enabled flags; setWifiEnabled only records the requested value in
 * enabled.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiToggle {
    public boolean initialized;
    public boolean enabled;

    public WifiToggle(Context context) {
      // Looks up the Wi-Fi system service through the application context rather than the passed
      // context.
      Context appContext = context.getApplicationContext();
      WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    }

    public final void setWifiEnabled(boolean enabled) {
      this.enabled = enabled;
    }
}
