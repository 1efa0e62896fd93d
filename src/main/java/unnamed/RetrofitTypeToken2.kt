/*
 * Captures the generic Retrofit type for use in Kodein type-token lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

class RetrofitTypeToken2 : TypeReference<Retrofit>()
