/*
 * Replaces the items in a small game icon row adapter and animates the change. First it computes a
 * diff between the adapter's current items and the new list on the Default dispatcher. Next it
 * swaps in the new items and the page, model, title and layout fields. Last it dispatches the diff
 * result to the adapter's tracker. The order matters, because the diff must read the old items
 * before they are replaced.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShelfServiceSetNewDataCoroutine(
    private val adapter: SmallGameIconRowAdapter,
    private val data: List<UniformModel>,
    private val pageIndex: Int,
    private val fitModel: ShelfCategoryServicesFitModel?,
    private val title: String,
    private val layoutType: Int
) {
    suspend operator fun invoke() {
        val diffResult = withContext(Dispatchers.Default) {
            val oldItems = adapter.items
            val itemDiff = UniformModelDiffCallback()
            // The two lists compared item by item with the row's item diff (service id, equality).
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = data.size
                override fun areItemsTheSame(o: Int, n: Int) = itemDiff.areItemsTheSame(oldItems[o], data[n])
                override fun areContentsTheSame(o: Int, n: Int) = itemDiff.areContentsTheSame(oldItems[o], data[n])
                override fun getChangePayload(o: Int, n: Int) = itemDiff.getChangePayload(oldItems[o], data[n])
            }
            // Passing true turns on move detection, so a reordered item is reported as a move
            // instead of a removal plus an insert.
            DiffUtil.calculateDiff(diffCallback, true)
        }

        adapter.apply {
            // This assignment must come after calculateDiff, because the diff callback captured
            // the old list from adapter.items.
            items = data
            this.pageIndex = this@ShelfServiceSetNewDataCoroutine.pageIndex
            servicesModel = fitModel
            sourceTag = title
            sourceIndex = layoutType
        }

        // Accessing trackerLazy.value creates the tracker on first use. The tracker then receives
        // the insert, remove, move and change events for the new items.
        adapter.trackerLazy.value.let { tracker ->
            diffResult.dispatchUpdatesTo(tracker as ListUpdateCallback)
        }
    }
}
