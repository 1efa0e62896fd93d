/*
 * Captures Retrofit? as a Kodein type reference through its generic superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

class RetrofitTypeToken : TypeReference<Retrofit?>()
