package unnamed

import androidx.databinding.ObservableList

/**
 * Keeps the all-service list adapter in step with the page's observable service list.
 */
class ScrollHelper(private val adapter: AllServiceAdapter) :
    ObservableList.OnListChangedCallback<ObservableList<AllServiceInfo>>() {
    override fun onChanged(sender: ObservableList<AllServiceInfo>?) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<AllServiceInfo>?, positionStart: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeInserted(sender: ObservableList<AllServiceInfo>?, positionStart: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeMoved(sender: ObservableList<AllServiceInfo>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(sender: ObservableList<AllServiceInfo>?, positionStart: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }
}
