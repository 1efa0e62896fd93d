/*
 * Each invoke builds a new Kodein Provider for the stored type token, pairing a
 * NetworkStatsManager type token with networkStatsServiceProvider.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class TypedProviderFactory(val typeToken: TypeToken<*>) : Function0<Any> {
    override fun invoke(): Any {
        val createdType = org.kodein.type.typeToken(NetworkStatsManagerTypeToken().superType) as TypeToken<android.app.usage.NetworkStatsManager>
        return Provider(typeToken, createdType, networkStatsServiceProvider)
    }
}
