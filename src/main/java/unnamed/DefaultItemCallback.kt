package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for pages that give none: two items are the same, and have the same contents,
 * when they are equal.
 */
class DefaultItemCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
