package unnamed

class RetainedSuperTypeBinding(val superType: TypeToken2) : () -> Any {
    /**
     * Each call builds a new ProviderBinding for superType and the AudioManagerTypeToken
     * supertype.
     */
    override fun invoke(): Any = ProviderBinding(superType, typeTokenOf(AudioManagerTypeToken().superType), SuperTypeCreator)

}
