/*
 * A Kodein TypeReference that captures the Retrofit type for typed dependency lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference
import retrofit2.Retrofit

internal class RetrofitTypeToken3 : TypeReference<Retrofit>()
