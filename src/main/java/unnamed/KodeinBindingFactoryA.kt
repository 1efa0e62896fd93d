/*
 * Creates a fresh Kodein Provider binding that builds a UiModeManager from a Context. It is typed
 * with the given context token and a token taken from UiModeManagerToken's super type.
 */
package unnamed

import org.kodein.di.bindings.Provider
import android.content.Context
import android.app.UiModeManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class KodeinBindingFactoryA(
    private val typeToken: TypeToken<Any>
) : () -> Provider<Context, UiModeManager> {
    override fun invoke(): Provider<Context, UiModeManager> {
        return Provider(
            typeToken,
            typeToken(UiModeManagerToken().superType) as TypeToken<UiModeManager>,
            UiModeManagerProvider
        )
    }
}
