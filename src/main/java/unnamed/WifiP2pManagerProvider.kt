package unnamed

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager

/**
 * Throws when the device offers no Wi-Fi P2P service.
 */
class WifiP2pManagerProvider : (ContextReceiver) -> WifiP2pManager {
    override fun invoke(contextReceiver: ContextReceiver): WifiP2pManager =
        (contextReceiver.context as Context).getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
}
