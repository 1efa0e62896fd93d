/*
 * Produces a Kodein Provider binding for the given type, with TypeProviderCreatedType's supertype
 * as the created type and TypeProviderCreator as the factory.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class TypeProviderBinding(
    val type: TypeToken<Any>
) : () -> Provider<Any, Any> {

    override fun invoke(): Provider<Any, Any> {
        return Provider(
            type,
            typeToken(TypeProviderCreatedType().superType) as TypeToken<Any>,
            TypeProviderCreator
        )
    }
}
