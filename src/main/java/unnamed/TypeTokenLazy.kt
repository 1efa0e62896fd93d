package unnamed

import org.kodein.type.TypeToken

/**
 * The output type comes from ClipboardManagerTypeToken's supertype, not from typeToken.
 */
class TypeTokenLazy<T : Any> internal constructor(val typeToken: TypeToken<T>) :
    () -> ProviderBinding<T> {
    override fun invoke(): ProviderBinding<T> = ProviderBinding(
        typeToken = typeToken,
        outputTypeToken = ClipboardManagerTypeToken().superType.toTypeToken() as TypeToken<T>,
        creator = DefaultCreator
    )
}
