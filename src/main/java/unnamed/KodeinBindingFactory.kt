/*
 * Resolves, for the given DI context, the provider bound to the stored type with no argument and a
 * null tag, and returns its instance or null when no binding exists; propertyName is unused.
 */
package unnamed

import org.kodein.di.DIAware
import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.type.TypeToken

class KodeinBindingFactory(
    private val di: DIAware,
    private val type: TypeToken<*>,
) : (DIContext<*>, String) -> Any? {

    private val tag: Any? = null

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun invoke(ctx: DIContext<*>, propertyName: String): Any? {
        val factory = di.di.container.providerOrNull(
            DI.Key(ctx.type as TypeToken<in Any>, TypeToken.Unit, type as TypeToken<out Any>, tag),
            ctx.value
        )
        return factory?.invoke()
    }
}
