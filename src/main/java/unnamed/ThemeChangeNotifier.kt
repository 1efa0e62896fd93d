package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Told by the Application when the system theme changed (the "hwt:" theme id of a configuration
 * change); keeps the last change so later readers can see it.
 */
object ThemeChangeNotifier {
    @Volatile
    var lastChanged: Boolean = false
        private set

    @Volatile
    var lastType: Int = 0
        private set

    fun notifyThemeChanged(changed: Boolean, type: Int) {
        Logger.d("ThemeChangeNotifier", "notifyThemeChanged changed=$changed type=$type")
        lastChanged = changed
        lastType = type
    }
}
