package unnamed

import android.app.UiModeManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class KodeinBindingFactoryA(
    private val typeToken: TypeToken<Any>
) : () -> ProviderBinding<UiModeManager, Any, Any> {
    /**
     * Each call builds a new binding that resolves UiModeManager through UiModeManagerProvider.
     */
    override fun invoke(): ProviderBinding<UiModeManager, Any, Any> {
        return ProviderBinding(
            typeToken,
            typeToken(UiModeManagerToken().superType) as TypeToken<UiModeManager>,
            UiModeManagerProvider
        )
    }
}
