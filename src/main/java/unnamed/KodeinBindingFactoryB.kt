package unnamed

import android.os.HardwarePropertiesManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class KodeinBindingFactoryB(
    private val typeToken: TypeToken<Any>
) : () -> ProviderBinding<HardwarePropertiesManager, Any, Any> {
    /**
     * Each call builds a fresh binding. The cast narrows the token built from
     * HardwarePropertiesManagerToken's supertype.
     */
    override fun invoke(): ProviderBinding<HardwarePropertiesManager, Any, Any> {
        return ProviderBinding(
            typeToken,
            typeToken(HardwarePropertiesManagerToken().superType)
                    as TypeToken<HardwarePropertiesManager>,
            HardwarePropertiesManagerProvider
        )
    }
}
