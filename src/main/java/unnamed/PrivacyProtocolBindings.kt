/*
 * Registers a singleton binding when a DI builder runs it. The binding maps
 * PrivacyProtocolBoundType's supertype to instances built by PrivacyProtocolCreator.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

object PrivacyProtocolBindings : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        // The null tag and null override flag make this an untagged binding under the module's
        // default override rule.
        val binder = builder.Bind(
            typeToken(PrivacyProtocolBoundType().superType) as TypeToken<Any>,
            null,
            null
        )
        // The true argument requests synchronized creation, so concurrent first lookups yield a
        // single instance.
        binder with Singleton(
            builder.scope,
            builder.contextType,
            builder.explicitContext,
            typeToken(PrivacyProtocolCreatedType().superType) as TypeToken<Any>,
            null,
            true,
            PrivacyProtocolCreator
        )
    }
}
