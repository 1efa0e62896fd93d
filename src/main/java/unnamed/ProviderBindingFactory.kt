/*
 * Each call builds a new Kodein Provider for typeToken, creating ProvidedTypeReference's super
 * type through ProviderCreator.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderBindingFactory(val typeToken: TypeToken<*>) : () -> Provider<Any> {

    override fun invoke() = Provider(
        typeToken,
        typeToken(ProvidedTypeReference().superType) as TypeToken<Any>,
        ProviderCreator
    )
}
