package unnamed

/**
 * Shared state of the quick-engine cards: whether the app is in front and which page shows.
 */
object QuickEngineState {
    @JvmField var isAppFront = false
    @JvmField var currentPageId: String? = null
    /**
     * Whether the uuid the cards report with is ready; a card rendered while it is not is hidden
     * and disabled again. Nothing in the app clears it, so cards show.
     */
    @JvmField var uuidReady = true
}
