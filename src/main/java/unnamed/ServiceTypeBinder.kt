/*
 * On invocation, builds a Kodein Provider for the given context type, typed by
 * ServiceTypeBinderToken's superType and created by BatteryManagerProvider.instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ServiceTypeBinder(
    val contextType: TypeToken<*>,
) : Lambda<Provider<*, *>>(0), Function0<Provider<*, *>> {
    override operator fun invoke(): Provider<*, *> =
        Provider(contextType, typeToken(ServiceTypeBinderToken().superType), BatteryManagerProvider.instance)
}
