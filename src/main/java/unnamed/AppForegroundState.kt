package unnamed

/**
 * Whether the app is in the foreground, as the Application's foreground tracker last reported.
 */
object AppForegroundState {
    @Volatile
    @JvmStatic
    var isForeground: Boolean = false
        private set

    @JvmStatic
    fun setForeground(foreground: Boolean) {
        isForeground = foreground
    }
}
