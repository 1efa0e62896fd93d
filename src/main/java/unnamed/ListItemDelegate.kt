@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference
import okhttp3.OkHttpClient as HttpClient

/**
 * Adds no members; it only fixes TypeReference's type argument to HttpClient.
 */
class ListItemDelegate : TypeReference<HttpClient>()
