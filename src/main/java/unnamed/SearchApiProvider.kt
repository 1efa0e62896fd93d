/*
 * Builds the full-text search API on each invoke, using the Retrofit instance registered in the
 * app's Kodein DI container.
 */
package unnamed

import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

import retrofit2.Retrofit

internal object SearchApiProvider : () -> FullTextSearchApi {
    override fun invoke(): FullTextSearchApi {
        val retrofit: Retrofit = (AppContext.appContext as DIAware).di.direct.instance()
        return retrofit.create(FullTextSearchApi::class.java)
    }
}
