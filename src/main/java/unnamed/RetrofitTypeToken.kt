package unnamed

import retrofit2.Retrofit

/**
 * Retrofit? stays readable from the generic superclass despite type erasure.
 */
class RetrofitTypeToken : TypeReference<Retrofit?>()
