package unnamed

/**
 * Page-wide settings of the install page, applied once in its onCreate. GUESS: the tree names no
 * setting, so the default holds none and applying it only records it as current.
 */
object PageSettings {
    class Settings

    @JvmStatic
    var current: Settings? = null
        private set

    fun getDefault(): Settings = Settings()

    fun applySettings(settings: Settings) {
        current = settings
    }
}
