@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

/**
 * create an typeToken with [Retrofit] type.
 */
class RetrofitTypeToken4 : TypeReference<Retrofit>()
