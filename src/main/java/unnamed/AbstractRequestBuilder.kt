/*
 * Abstract builder extending KotlinType whose Q0 returns the builder itself; subclasses supply
 * enabled, listener and config setters that return builders.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

abstract class AbstractRequestBuilder : KotlinType() {

    final override fun Q0(): AbstractRequestBuilder = this

    abstract fun withEnabled(enabled: Boolean): AbstractRequestBuilder

    abstract fun withListener(listener: uv3?): AbstractRequestBuilder

    abstract fun withConfig(config: CardViewHolderResult?): AbstractRequestBuilder
}
