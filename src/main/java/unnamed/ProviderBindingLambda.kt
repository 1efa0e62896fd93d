/*
 * A zero-argument function that builds a Kodein Provider for the given type token, pairing it with
 * the ShortcutManagerTypeToken supertype and the shared ProviderCreator instance. Each call
 * creates a new Provider.
 */
package unnamed

import org.kodein.di.bindings.Provider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderBindingLambda(
    private val typeToken: TypeToken<*>,
) : Lambda<Provider>(0), Function0<Provider> {
    override fun invoke(): Provider {
        return Provider(
            typeToken = this.typeToken,
            superTypeToken = typeToken(ShortcutManagerTypeToken().superType),
            provider = ProviderCreator.instance,
        )
    }
}
