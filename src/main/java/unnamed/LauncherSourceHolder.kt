package unnamed

/**
 * Where the launcher was opened from ("0" when unknown): the current source and the one tracked.
 */
object LauncherSourceHolder {
    @JvmField var currentSource: String = "0"
    @JvmField var trackSource: String = "0"
    /** The last page source; MineFragment clears it after its exposure report. */
    @JvmField var lastSource: String = ""
}
