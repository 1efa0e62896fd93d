/*
 * Builds a Kodein Provider binding for the given type, taking its super type from
 * SearchManagerTypeToken().superType and its instances from SearchManagerFactory; each invoke
 * creates a new Provider.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken
import com.hihonor.servicecardcenter.feature.search.presentation.SearchManagerTypeToken

class SuperTypeBindingProvider3(private val type: TypeToken<*>) : () -> Any {
  override operator fun invoke(): Any = Provider(
    type = type,
    superType = typeToken(SearchManagerTypeToken().superType),
    factory = SearchManagerFactory,
  )
}
