package unnamed

import retrofit2.Retrofit
import org.kodein.type.TypeReference

/**
 * Retrofit? stays readable from the generic superclass despite type erasure.
 */
class RetrofitTypeToken : TypeReference<Retrofit?>()
