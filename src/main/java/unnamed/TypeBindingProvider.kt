package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * Each call builds a new ProviderBinding for the given type.
 */
class TypeBindingProvider(private val typeToken: TypeToken<*>) : () -> Any {
    override fun invoke(): Any {
        val createdType = org.kodein.type.typeToken(CreatedTypeReference().superType)
        return ProviderBinding(typeToken, createdType, ProviderCreator)
    }
}
