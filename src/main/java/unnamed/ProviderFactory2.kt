package unnamed

import android.os.PowerManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderFactory2(private val type: TypeToken<*>) : () -> ProviderBinding {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ProviderBinding {
        // typeToken returns an untyped token, so the PowerManager type is restated unchecked.
        return ProviderBinding(type, typeToken(PowerManagerTypeToken().superType) as TypeToken<PowerManager>, PowerManagerProvider.instance)
    }
}
