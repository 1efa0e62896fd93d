package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * Each call builds a fresh binding typed from UsbManagerTypeToken's generic supertype.
 */
class TypeTokenBindingB(private val typeToken: TypeToken<*>) : () -> ProviderBinding<*, *> {
    override fun invoke(): ProviderBinding<*, *> {
        val createdType = org.kodein.type.typeToken(UsbManagerTypeToken().superType)
        return ProviderBinding(typeToken, createdType, TypeFactoryB)
    }
}
