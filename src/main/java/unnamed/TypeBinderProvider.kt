/*
 * Builds a Kodein Provider for the given context type; it creates instances with
 * LocationManagerProvider, using the type that LocationManagerTypeToken captures.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken

class TypeBinderProvider(private val type: TypeToken<*>) : () -> Provider<out Any, CM> {
    override fun invoke(): Provider<out Any, CM> {
        val superType = LocationManagerTypeToken().superType
        val createdType = superType.toTypeToken()
        return Provider(type, createdType, LocationManagerProvider)
    }
}
