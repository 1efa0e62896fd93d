package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * When a paged home shelf stops scrolling, the home list's exposure helper records the pages now
 * in view.
 */
class ShelfPageScrollListener(private val proxy: IconServiceBaseHolderProxy) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            proxy.exposureHelper?.recordExposureData()
        }
    }
}
