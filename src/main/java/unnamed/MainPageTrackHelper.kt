package unnamed

/**
 * The main page's jump source for page-exposure reports. Pages read it through
 * LauncherTrackParams.getJumpSourceByMainPage and reset it to "0" after reporting.
 */
object MainPageTrackHelper {
    @JvmField
    var jumpSource: String? = "0"
}
