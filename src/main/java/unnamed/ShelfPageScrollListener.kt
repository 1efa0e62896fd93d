package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * When a home shelf row stops scrolling, the home list's exposure helper (read from the row's
 * proxy at that moment) records the services now in view.
 */
class ShelfPageScrollListener(
    private val exposureHelper: () -> RecyclerViewExposureHelper3<Any>?,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            exposureHelper()?.recordExposureData()
        }
    }
}
