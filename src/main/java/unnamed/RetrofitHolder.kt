@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

/**
 * Distinct TypeReference subtype whose held value is a Retrofit instance.
 */
class RetrofitHolder : TypeReference<Retrofit>()
