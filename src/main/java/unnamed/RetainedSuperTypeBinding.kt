package unnamed

import org.kodein.type.TypeToken

class RetainedSuperTypeBinding(val superType: TypeToken) : () -> Any {
    /**
     * Each call builds a new ProviderBinding for superType and the AudioManagerTypeToken
     * supertype.
     */
    override fun invoke(): Any = ProviderBinding(superType, typeTokenOf(AudioManagerTypeToken().superType), SuperTypeCreator)

}
