@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

/**
 * Binds TypeReference to Retrofit and adds no members of its own.
 */
class RetrofitSingleton : TypeReference<Retrofit>() {

}
