package unnamed

import retrofit2.Retrofit

/**
 * Distinct ObjectHolderBase subtype whose held value is a Retrofit instance.
 */
class RetrofitHolder : ObjectHolderBase<Retrofit>()
