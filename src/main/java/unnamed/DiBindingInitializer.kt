/*
 * Builds, on invoke, a Kodein Singleton binding for ServiceCardUseCase in the builder's scope and
 * context, with ShelfDataBindingFactory creating the instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class DiBindingInitializer(
    private val builder: DI.Builder,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val container = builder.scope
        val context = builder.contextType
        val explicitContext = builder.explicitContext

        // The null leaves the reference maker unset and true makes the singleton creation
        // synchronized.
        return Singleton(
            container,
            context,
            explicitContext,
            typeToken(ServiceCardUseCase::class.java) as TypeToken<Any>,
            null,
            true,
            ShelfDataBindingFactory
        )
    }
}
