/*
 * Captures UiModeManager as a Kodein type reference through its generic supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.UiModeManager
import org.kodein.type.TypeReference

internal class UiModeManagerToken : TypeReference<UiModeManager>()
