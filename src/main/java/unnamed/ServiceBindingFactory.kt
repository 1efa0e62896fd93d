/*
 * Each invoke builds a Kodein context-factory binding that takes a String argument and yields
 * SharedPreferences through SharedPreferencesProvider.
 */
package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ServiceBindingFactory(val type: TypeToken<*>) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return ContextFactoryBinding(type,
            typeToken(StringTypeToken4().superType) as TypeToken<Any>,
            typeToken(SharedPreferencesTypeToken().superType) as TypeToken<Any>,
            SharedPreferencesProvider)
    }
}
