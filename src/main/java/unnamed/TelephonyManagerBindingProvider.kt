/*
 * Builds a Kodein Provider binding for the given context type, whose created type is read from
 * TelephonyManagerTypeToken and whose creator is TelephonyManagerGetter.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal class TelephonyManagerBindingProvider(private val contextType: TypeToken<*>) : () -> Any {
    override fun invoke(): Any {
        return Provider(contextType, typeToken(TelephonyManagerTypeToken().superType), TelephonyManagerGetter)
    }
}
