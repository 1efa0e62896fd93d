package unnamed

import android.net.ConnectivityManager

/**
 * Subclassing fixes ConnectivityManager as the type argument, which stays readable at runtime.
 */
class ConnectivityManagerProvider : TypeReference<ConnectivityManager>()
