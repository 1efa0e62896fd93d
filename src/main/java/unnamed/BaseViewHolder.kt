package unnamed

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the shelf card holders (fast-service cards, rank rows, mini-game cards): the owning
 * adapter binds an item, re-binds it for a payload, and keeps the state a holder saves when it is
 * recycled.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Binds [item] in full; nothing by default. */
    open fun bind(item: T?) {}

    /** Partial bind for a non-empty payload list; by default a full bind. */
    open fun bindPayload(item: T?, payloads: List<Any>) = bind(item)

    /** The holder was recycled: reset what its last binding left (offsets, animations); nothing by default. */
    open fun onViewRecycled() {}

    /** State to keep while the holder is recycled (e.g. an inner list's scroll); none by default. */
    open fun saveInstanceState(): Parcelable? = null
}

/** The rank rows' name for [BaseViewHolder]. */
typealias BindableViewHolder<T> = BaseViewHolder<T>
