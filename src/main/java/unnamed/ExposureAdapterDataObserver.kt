package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter changes of RecyclerViewExposureHelper2's list: every change records the exposure again,
 * posted so that it runs after the layout pass that shows the new data.
 */
class ExposureAdapterDataObserver(
    private val helper: RecyclerViewExposureHelper2<*>
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        helper.recyclerView.post { helper.recordExposureData() }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
