@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.net.wifi.p2p.WifiP2pManager
import org.kodein.type.TypeReference

/**
 * WifiP2pManager类型令牌
 */
class WifiP2pManagerTypeToken : TypeReference<WifiP2pManager>()
