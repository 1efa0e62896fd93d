package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ScopedSuperTypeBinding(val superType: TypeToken<*>) : () -> Any {
    /**
     * Each call builds a new Provider for superType and the WindowManagerTypeToken
     * supertype.
     */
    override fun invoke(): Any = Provider(superType, typeToken(WindowManagerTypeToken().superType), ScopedSuperTypeCreator)
}
