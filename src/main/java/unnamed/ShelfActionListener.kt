package unnamed

import android.view.View

/**
 * What a recent-services floor (RecentServicesGroupFrameLayout and its pages) tells its owner about
 * one icon: a click, a long press (true = handled), and the exposure data reported for it (null =
 * the floor's empty default).
 */
interface ShelfActionListener {
    fun onItemClick(item: RecentFloorItem)

    fun onItemLongClick(item: RecentFloorItem, view: View): Boolean

    fun createExposureEvent(item: RecentFloorItem): EventParams?
}
