package unnamed

import android.net.wifi.p2p.WifiP2pManager

/**
 * WifiP2pManager类型令牌
 */
class WifiP2pManagerTypeToken : ObjectHolderBase<WifiP2pManager>()
