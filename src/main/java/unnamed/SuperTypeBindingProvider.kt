package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * Creates a provider binding for the type captured by [ProvidedTypeReference].
 */
class SuperTypeBindingProvider(
    private val typeToken: TypeToken<*>
) : () -> Any {
    /**
     * Each call builds a new binding to the captured super type.
     */
    override fun invoke(): Any =
        Provider(
            typeToken,
            org.kodein.type.typeToken(ProvidedTypeReference().superType),
            ProviderCreator
        )
}
