package unnamed

import org.kodein.di.bindings.Provider
import android.content.Context
import android.os.HardwarePropertiesManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class KodeinBindingFactoryB(
    private val typeToken: TypeToken<Any>
) : () -> Provider<Context, HardwarePropertiesManager> {
    /**
     * Each call builds a fresh binding. The cast narrows the token built from
     * HardwarePropertiesManager class.
     */
    override fun invoke(): Provider<Context, HardwarePropertiesManager> {
        return Provider(
            typeToken,
            typeToken(HardwarePropertiesManager::class.java)
                    as TypeToken<HardwarePropertiesManager>,
            HardwarePropertiesManagerProvider
        )
    }
}
