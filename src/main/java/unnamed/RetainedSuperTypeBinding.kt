package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken

class RetainedSuperTypeBinding(val superType: TypeToken) : () -> Any {
    /**
     * Each call builds a new Provider for superType and the AudioManagerTypeToken
     * supertype.
     */
    override fun invoke(): Any = Provider(superType, typeTokenOf(AudioManagerTypeToken().superType), SuperTypeCreator)

}
