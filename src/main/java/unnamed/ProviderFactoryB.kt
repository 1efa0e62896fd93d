package unnamed

import android.content.pm.ApplicationInfo
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderFactoryB(private val type: TypeToken<*>) : () -> ProviderBinding {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ProviderBinding {
        // typeToken returns an untyped token, so the ApplicationInfo type is restated unchecked.
        return ProviderBinding(type, typeToken(ApplicationInfoTypeToken().superType) as TypeToken<ApplicationInfo>, ApplicationInfoProvider.instance)
    }
}
