/*
 * Each call wraps the constructor token, ProviderRefToken's type and ProviderCreator in a new
 * Provider instead of reusing one.
 */
package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class TypeBoundProvider(private val token: TypeToken<Any>) : () -> Any {

    override fun invoke(): Any {
        return Provider(
            token,
            typeToken(ProviderRefToken().superType) as TypeToken<Any>,
            ProviderCreator
        )
    }
}
