/*
 * Kodein binding function that gets the WifiP2pManager system service from the binding's Context.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.net.wifi.p2p.WifiP2pManager

class WifiP2pManagerProvider : (NoArgBindingDI<Context>) -> WifiP2pManager {
    override fun invoke(contextReceiver: NoArgBindingDI<Context>): WifiP2pManager =
        (contextReceiver.context as Context).getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
}
