/*
 * Each time it is invoked, builds a Kodein Provider for the stored token, using DefaultCreator and
 * ClipboardManagerTypeToken's supertype as the output type.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken

class TypeTokenLazy<T : Any> internal constructor(val typeToken: TypeToken<T>) :
    () -> Provider<T> {
    override fun invoke(): Provider<T> = Provider(
        typeToken = typeToken,
        outputTypeToken = ClipboardManagerTypeToken().superType.toTypeToken() as TypeToken<T>,
        creator = DefaultCreator
    )
}
