/*
 * On invocation, builds a Kodein Provider for the given context type, typed by
 * ProviderTypeBinderToken's superType and created by ProviderTypeBinderFactory.instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderTypeBinder(
    val contextType: TypeToken<*>,
) : Lambda<Provider<*, *>>(0), Function0<Provider<*, *>> {
    override operator fun invoke(): Provider<*, *> =
        Provider(contextType, typeToken(ProviderTypeBinderToken().superType), ProviderTypeBinderFactory.instance)
}
