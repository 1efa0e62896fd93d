package unnamed

import org.kodein.type.TypeToken

/**
 * Binds type to the type from TelecomManagerTypeToken's superType, supplied by
 * TelecomManagerProvider.
 */
class TypeBinderProvider2(private val type: TypeToken<*>) : () -> ProviderBinding<out Any, CM> {
    override fun invoke(): ProviderBinding<out Any, CM> {
        val superType = TelecomManagerTypeToken().superType
        val createdType = superType.toTypeToken()
        return ProviderBinding(type, createdType, TelecomManagerProvider)
    }
}
