/*
 * Builds a Kodein Provider for the receiver's context type. Its created type comes from
 * wi4().superType and xi4 is its creator.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class SuperTypeBindingProviderA(val `$receiver`: TypeToken<*>) : Lambda<Any>(0), Function0<Any> {
    override operator fun invoke(): Any = Provider(
        `$receiver`, typeToken(wi4().superType) as TypeToken<Any>,
        xi4)
}
