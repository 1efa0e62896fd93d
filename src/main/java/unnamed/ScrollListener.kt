package unnamed

/**
 * Receives the scroll of the list that holds a card.
 */
interface ScrollListener {
    fun onScrollChanged(scrollState: Int, scrollY: Int)
}
