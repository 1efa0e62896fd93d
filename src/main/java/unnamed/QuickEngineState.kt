package unnamed

/**
 * Shared state of the quick-engine cards: whether the app is in front and which page shows.
 */
object QuickEngineState {
    @JvmField var isAppFront = false
    @JvmField var currentPageId: String? = null
}
