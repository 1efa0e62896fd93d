package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Long press on a paged-shelf service: the adapter's long-press action for the holder's current
 * position, with snapshotView (the logo, when given) as the view it snapshots for the pop menu.
 */
class IconItemLongClickListener(
    private val adapter: IconServiceItemAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val snapshotView: View? = null,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean =
        adapter.adItemVisibilityAction(holder.bindingAdapterPosition, snapshotView ?: v)
}
