package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * Creates a provider binding for the type captured by [ProvidedTypeReferenceB].
 */
class SuperTypeBindingProviderB(
    private val typeToken: TypeToken<*>
) : () -> Any {
    /**
     * Each call builds a new binding to the type captured by ProvidedTypeReferenceB.
     */
    override fun invoke(): Any =
        Provider(
            typeToken,
            org.kodein.type.typeToken(ProvidedTypeReferenceB().superType),
            ProviderCreatorB
        )
}
