package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * Each call builds a new Provider for the given type.
 */
class TypeBindingProvider(private val typeToken: TypeToken<*>) : () -> Any {
    override fun invoke(): Any {
        val createdType = org.kodein.type.typeToken(CreatedTypeReference().superType)
        return Provider(typeToken, createdType, ProviderCreator)
    }
}
