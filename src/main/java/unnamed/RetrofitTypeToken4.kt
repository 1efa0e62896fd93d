package unnamed

import retrofit2.Retrofit

/**
 * create an typeToken with [Retrofit] type.
 */
class RetrofitTypeToken4 : lq7<Retrofit>()
