/*
 * Each invoke creates a Kodein Provider for the given context type that builds a
 * TextServicesManager through TextServicesManagerProvider.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class MapBindingFactory(
    val typeToken: TypeToken<*>,
    ) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = Provider(typeToken,
        typeToken(TextServicesManagerTypeToken().superType) as TypeToken<Any>, TextServicesManagerProvider)
}
