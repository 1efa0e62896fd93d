/*
 * Builds a Kodein Provider binding when invoked. The given token is the context type, the created
 * type comes from VibratorTypeToken's generic supertype, and VibratorProvider.instance does the
 * creating.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class VibratorBindingProvider(
    val typeToken: TypeToken<Any>
) : Lambda<Any>(0), Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = Provider(
        typeToken,
        org.kodein.type.typeToken(VibratorTypeToken().superType) as TypeToken<Any>,
        VibratorProvider.instance
    )
}
