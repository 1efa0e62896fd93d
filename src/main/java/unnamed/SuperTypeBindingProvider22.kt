/*
 * Builds a Kodein Provider binding for the given type, taking its super type from
 * CarrierConfigManagerLazy().superType and its instances from CarrierConfigManagerFactory.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class SuperTypeBindingProvider22(private val type: TypeToken<*>) : () -> Any {
  override operator fun invoke(): Any = Provider(
    type = type,
    superType = typeToken(CarrierConfigManagerLazy().superType),
    factory = CarrierConfigManagerFactory,
  )
}
