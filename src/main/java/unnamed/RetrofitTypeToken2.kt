package unnamed

import retrofit2.Retrofit

/**
 * The subclass records Retrofit as its superclass type argument, readable at runtime.
 */
class RetrofitTypeToken2 : lq7<Retrofit>()
