@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type argument to Retrofit.
 */
class RetrofitTypeToken6 : TypeReference<Retrofit>()
