package unnamed

import unnamed.TypeReference
import retrofit2.Retrofit

/**
 * Subclassing captures Retrofit as the generic supertype, so the type survives erasure.
 */
public class RetrofitTypeToken5 : TypeReference<Retrofit>()
