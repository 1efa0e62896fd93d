/*
 * Builds a Kodein Provider for the given type token, whose created type comes from TypeTokenA2's
 * superType and whose instances come from TypeFactoryA.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class TypeTokenBindingA(private val typeToken: TypeToken<*>) : () -> Provider<*, *> {
    override fun invoke(): Provider<*, *> {
        val createdType = org.kodein.type.typeToken(TypeTokenA2().superType)
        return Provider(typeToken, createdType, TypeFactoryA)
    }
}
