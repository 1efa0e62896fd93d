package unnamed

import retrofit2.Retrofit

/**
 * Binds lq7 to Retrofit and adds no members of its own.
 */
class RetrofitSingleton : lq7<Retrofit>() {

}
