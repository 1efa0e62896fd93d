package unnamed

/**
 * Binds type to the type from TelecomManagerTypeToken's superType, supplied by
 * TelecomManagerProvider.
 */
class TypeBinderProvider2(private val type: TypeToken2<*>) : () -> ProviderBinding<out Any, CM> {
    override fun invoke(): ProviderBinding<out Any, CM> {
        val superType = TelecomManagerTypeToken().superType
        val createdType = superType.toTypeToken()
        return ProviderBinding(type, createdType, TelecomManagerProvider)
    }
}
