package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * Each call builds a new binding typed from TypeTokenA2's generic supertype.
 */
class TypeTokenBindingA(private val typeToken: TypeToken<*>) : () -> ProviderBinding<*, *> {
    override fun invoke(): ProviderBinding<*, *> {
        val createdType = org.kodein.type.typeToken(TypeTokenA2().superType)
        return ProviderBinding(typeToken, createdType, TypeFactoryA)
    }
}
