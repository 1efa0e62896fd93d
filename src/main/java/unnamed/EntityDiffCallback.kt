package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the subject detail page's content rows: rows of one type at one place are the same row;
 * its contents are the same when the entities are equal.
 */
class EntityDiffCallback(
    private val lastData: List<RecommendContentEntity>,
    private val newData: List<RecommendContentEntity>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = lastData.size

    override fun getNewListSize(): Int = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        lastData[oldItemPosition].type == newData[newItemPosition].type

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        lastData[oldItemPosition] == newData[newItemPosition]
}
