/*
 * Fetches the preset space info for SC_HOME_SHELF and applies it as the red-dot configuration. It
 * then loads the floating-window space config, in that order, inside the caller's coroutine.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import unnamed.LauncherFragmentManager.Companion.applyRedDotSpaceConfig
import unnamed.LauncherFragmentManager.Companion.loadFloatingSpaceConfig

/**
 * Load space config for FloatingWindow or RedDot
 */
internal suspend fun LauncherFragmentManager.loadSpaceInfoForRedDotAndFloating() {
    Logger.d("LauncherFragmentManager->", "onCreate ,update spaceInfo for RedDot and FloatingWindow")
    val items = OperationManager.getPresetSpaceInfo("SC_HOME_SHELF")
    applyRedDotSpaceConfig(items)
    loadFloatingSpaceConfig()
}
