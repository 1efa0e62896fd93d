package unnamed

/**
 * Launcher-screen state shared by the launcher entry, the main screen and the dispatch rules
 * (logged as GestureControl): whether the main screen was opened by the launcher's swipe-up
 * gesture and how far it is shown.
 */
object StateFormatter {
    @JvmField var isLauncherScreen = false
    @JvmField var isLauncherScreenShowPage = false
    @JvmField var isLauncherScreenUpdate = false
    @JvmField var isMainPageShowing = false
    @JvmField var isShowMainPage = false
    @JvmField var hasShownMainPage = false
    @JvmField var isGesture = false
    @JvmField var isSignRequired = false
    @JvmField var isScrollEnd = false
    @JvmField var isScrollStarted = false
    @JvmField var isStartupAnimDone = false
    @JvmField var serviceState: String? = null
    @JvmField var isShown = false
}
