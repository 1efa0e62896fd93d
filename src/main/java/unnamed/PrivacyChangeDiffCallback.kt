package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Change-notice rows are plain strings: same text, same row. */
class PrivacyChangeDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
