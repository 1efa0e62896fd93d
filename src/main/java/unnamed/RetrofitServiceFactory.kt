package unnamed

import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.create

/**
 * The application context must be DIAware and bind a Retrofit instance.
 */
internal val RetrofitServiceFactory: () -> CategoryApi = {
    (AppContext.getContext() as DIAware).di.direct.instance<Retrofit>().create()
}
