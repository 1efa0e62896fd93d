package unnamed

import retrofit2.Retrofit

/**
 * A named subclass keeps Retrofit as the type argument in its supertype.
 */
class RetrofitProvider2 : TypeReference<Retrofit>()
