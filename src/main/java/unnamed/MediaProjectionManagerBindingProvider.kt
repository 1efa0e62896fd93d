/*
 * Supplies Kodein with a Provider binding built from the given type token, the type captured by
 * ProvidedTypeReference and ProviderCreator.INSTANCE.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class MediaProjectionManagerBindingProvider(
    typeToken: TypeToken<Any>
) : () -> Provider<Any, Any> {

    private val typeToken: TypeToken<Any>

    /**
     * The unchecked cast widens the captured token to fit Provider<Any, Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Provider<Any, Any> =
        Provider(
            typeToken,
            org.kodein.type.typeToken(ProvidedTypeReference().superType) as TypeToken<Any>,
            ProviderCreator.INSTANCE
        )

    init {
        this.typeToken = typeToken
    }
}
