/*
 * On invocation, builds a Kodein Provider for the given context type, typed by
 * SuperTypeBinderToken's superType and created by SuperTypeBinderFactory.instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class SuperTypeBinder(
    val contextType: TypeToken<*>,
) : Lambda<Provider<*, *>>(0), Function0<Provider<*, *>> {
    override operator fun invoke(): Provider<*, *> =
        Provider(contextType, typeToken(SuperTypeBinderToken().superType), SuperTypeBinderFactory.instance)
}
