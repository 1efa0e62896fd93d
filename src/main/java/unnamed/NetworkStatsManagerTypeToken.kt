/*
 * Gives a concrete Kodein type reference whose generic type is NetworkStatsManager.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.usage.NetworkStatsManager
import org.kodein.type.TypeReference

class NetworkStatsManagerTypeToken : TypeReference<NetworkStatsManager>()
