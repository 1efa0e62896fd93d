/*
 * Builds a Kodein Provider for the given type token, whose created type comes from
 * UsbManagerTypeToken's superType and whose instances come from TypeFactoryB.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class TypeTokenBindingB(private val typeToken: TypeToken<*>) : () -> Provider<*, *> {
    override fun invoke(): Provider<*, *> {
        val createdType = org.kodein.type.typeToken(UsbManagerTypeToken().superType)
        return Provider(typeToken, createdType, TypeFactoryB)
    }
}
