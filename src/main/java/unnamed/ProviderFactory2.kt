/*
 * Builds a Kodein provider binding that, for the given context type, creates PowerManager through
 * the shared PowerManagerProvider. Its bound type comes from PowerManagerTypeToken.
 */
package unnamed

import org.kodein.di.bindings.Provider
import android.os.PowerManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderFactory2(private val type: TypeToken<*>) : () -> Provider<*, PowerManager> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Provider<*, PowerManager> {
        return Provider(type, typeToken(PowerManagerTypeToken().superType) as TypeToken<PowerManager>, PowerManagerProvider.instance)
    }
}
