package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken

/**
 * Builds a Kodein Provider for the given context type; it creates instances with
 * TelecomManagerProvider, using the type that TelecomManagerTypeToken captures.
 */
class TypeBinderProvider2(private val type: TypeToken<*>) : () -> Provider<out Any, CM> {
    override fun invoke(): Provider<out Any, CM> {
        val superType = TelecomManagerTypeToken().superType
        val createdType = superType.toTypeToken()
        return Provider(type, createdType, TelecomManagerProvider)
    }
}
