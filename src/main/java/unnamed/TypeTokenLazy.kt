package unnamed

/**
 * The output type comes from ClipboardManagerTypeToken's supertype, not from typeToken.
 */
class TypeTokenLazy<T : Any> internal constructor(val typeToken: TypeToken2<T>) :
    () -> ProviderBinding<T> {
    override fun invoke(): ProviderBinding<T> = ProviderBinding(
        typeToken = typeToken,
        outputTypeToken = ClipboardManagerTypeToken().superType.toTypeToken() as TypeToken2<T>,
        creator = DefaultCreator
    )
}
