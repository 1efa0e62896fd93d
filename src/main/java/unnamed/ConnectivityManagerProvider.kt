/*
 * Subclasses Kodein's TypeReference to capture ConnectivityManager as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.net.ConnectivityManager
import org.kodein.type.TypeReference

class ConnectivityManagerProvider : TypeReference<ConnectivityManager>()
