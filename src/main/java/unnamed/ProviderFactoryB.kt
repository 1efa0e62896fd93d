/*
 * Builds a Kodein provider binding that, for the given context type, creates ApplicationInfo
 * through the shared ApplicationInfoProvider. Its bound type is taken from
 * ApplicationInfoTypeToken's captured type.
 */
package unnamed

import org.kodein.di.bindings.Provider
import android.content.pm.ApplicationInfo
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderFactoryB(private val type: TypeToken<*>) : () -> Provider<*, ApplicationInfo> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Provider<*, ApplicationInfo> {
        return Provider(type, typeToken(ApplicationInfoTypeToken().superType) as TypeToken<ApplicationInfo>, ApplicationInfoProvider.instance)
    }
}
