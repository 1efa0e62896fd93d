/*
 * Subclasses Kodein's TypeReference to capture Retrofit as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

class RetrofitProvider2 : TypeReference<Retrofit>()
