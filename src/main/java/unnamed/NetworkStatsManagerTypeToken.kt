package unnamed

import android.app.usage.NetworkStatsManager

/**
 * Subclassing keeps the NetworkStatsManager type argument in its generic superclass signature at
 * runtime.
 */
class NetworkStatsManagerTypeToken : lq7<NetworkStatsManager>()
