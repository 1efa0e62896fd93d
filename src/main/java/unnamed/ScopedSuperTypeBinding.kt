package unnamed

class ScopedSuperTypeBinding(val superType: TypeToken2) : () -> Any {
    /**
     * Each call builds a new ProviderBinding for superType and the WindowManagerTypeToken
     * supertype.
     */
    override fun invoke(): Any = ProviderBinding(superType, typeTokenOf(WindowManagerTypeToken().superType), ScopedSuperTypeCreator)
}
