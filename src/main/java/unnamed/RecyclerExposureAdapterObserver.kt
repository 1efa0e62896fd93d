package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter changes of RecyclerViewExposureHelper3's list: every change schedules a new exposure
 * record, posted so that it runs after the layout pass that shows the new data.
 */
class RecyclerExposureAdapterObserver(
    private val exposureHelper: RecyclerViewExposureHelper3<*>
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        exposureHelper.scheduleExposureRecord()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
