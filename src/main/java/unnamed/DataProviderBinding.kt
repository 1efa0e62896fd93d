/*
 * Produces a Kodein Provider binding for the given type, with DataProviderCreatedType's supertype
 * as the created type and SubscriptionManagerProvider as the factory.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class DataProviderBinding(
    val type: TypeToken<Any>
) : () -> Provider<Any, Any> {

    override fun invoke(): Provider<Any, Any> {
        return Provider(
            type,
            typeToken(DataProviderCreatedType().superType) as TypeToken<Any>,
            SubscriptionManagerProvider
        )
    }
}
