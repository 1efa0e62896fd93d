package unnamed

/**
 * Follows a page's lifecycle for the exposure of its list: resume records what is visible, pause
 * ends the exposure of every row, destroy detaches the helper.
 */
class ExposureLifecycle<T>(private val helper: RecyclerViewExposureHelper3<T>) {
    fun onResume() {
        helper.isVisible = true
        helper.scheduleExposureRecord()
    }

    fun onPause() {
        helper.onInvisible()
    }

    fun onDestroy() {
        helper.destroy()
    }
}
