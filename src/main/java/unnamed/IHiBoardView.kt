package unnamed

/**
 * A native card content view that wants to know when its shelf's scroll state changes.
 */
interface IHiBoardView {
    fun onVisibilityChanged(visible: Int, reason: Int)
}
