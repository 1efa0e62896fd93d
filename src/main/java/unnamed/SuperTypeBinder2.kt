/*
 * Each invoke builds a new provider binding from the given type to the TvInputManager holder's
 * type token, using DefaultKodeinBinding.
 */
package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class SuperTypeBinder2(val type: TypeToken<*>) :
    Function0<ProviderBinding<Any?>> {
    override fun invoke(): ProviderBinding<Any?> {
        val createdType = typeToken(
            TvInputManagerTypeToken().superType
        )
        return ProviderBinding(
            type, createdType, DefaultKodeinBinding
        )
    }
}
