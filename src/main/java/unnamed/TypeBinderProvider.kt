package unnamed

import org.kodein.type.TypeToken

/**
 * Binds type to the type from LocationManagerTypeToken's superType, supplied by
 * LocationManagerProvider.
 */
class TypeBinderProvider(private val type: TypeToken<*>) : () -> ProviderBinding<out Any, CM> {
    override fun invoke(): ProviderBinding<out Any, CM> {
        val superType = LocationManagerTypeToken().superType
        val createdType = superType.toTypeToken()
        return ProviderBinding(type, createdType, LocationManagerProvider)
    }
}
