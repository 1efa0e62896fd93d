package unnamed

import retrofit2.Retrofit

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to Retrofit.
 */
class RetrofitTypeToken6 : ObjectHolderBase<Retrofit>()
