package unnamed

/**
 * Exposure reporting of a page's list: delay is the wait (ms) before rows count as seen; pause and
 * resume follow the page.
 */
class ExposureHelper<T> {
    @JvmField var delay: Int = 50
    var paused = false
        private set

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
}
