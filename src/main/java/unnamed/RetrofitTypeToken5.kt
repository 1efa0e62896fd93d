/*
 * Kodein type reference capturing Retrofit, used to key DI lookups by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference
import retrofit2.Retrofit

public class RetrofitTypeToken5 : TypeReference<Retrofit>()
