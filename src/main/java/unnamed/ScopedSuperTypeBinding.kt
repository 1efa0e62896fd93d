package unnamed

import org.kodein.type.TypeToken

class ScopedSuperTypeBinding(val superType: TypeToken) : () -> Any {
    /**
     * Each call builds a new ProviderBinding for superType and the WindowManagerTypeToken
     * supertype.
     */
    override fun invoke(): Any = ProviderBinding(superType, typeTokenOf(WindowManagerTypeToken().superType), ScopedSuperTypeCreator)
}
