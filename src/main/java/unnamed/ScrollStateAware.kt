package unnamed

/**
 * A card view that wants the scroll state of the list it sits in.
 */
interface ScrollStateAware {
    fun dispatchScrollState(state: Int, offset: Int)
}
