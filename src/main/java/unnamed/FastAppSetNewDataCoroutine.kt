/*
 * Replaces the adapter's service list using a diff computed on the Default dispatcher, then
 * refreshes the last-row items and triggers the load-more check. The list swap, the diff dispatch
 * and the notifications all run in the caller's context.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.fastapp.data.diff.FeaturedServiceDiffUtilCallback
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun FastAppMoreListAdapter.setNewData(
    lastRowIndexs: List<Int>,
    list: List<FeaturedService>
) {
    val result =
        withContext(Dispatchers.Default) {
            // Passing false turns off move detection, so reordered items show up as removals plus
            // insertions.
            DiffUtil.calculateDiff(
                FeaturedServiceDiffUtilCallback(this@setNewData.services, list),
                false
            )
        }
    // The swap must follow the diff and come before dispatch, so the adapter's item count matches
    // the notified changes.
    services = ArrayList(list)
    result.dispatchUpdatesTo(this)
    lastRowIndexes.forEach { lastRowIndex ->
        notifyItemChanged(lastRowIndex, "update_switch_result")
    }
    lastRowIndexs.forEach { lastRowIndex ->
        notifyItemChanged(lastRowIndex, "update_switch_result")
    }
    // Both sets of last-row indices are notified twice, once right after the diff and again after
    // this 50 ms pause and the load-more update.
    delay(50L)
    setLoadMoreStatus(status = 1)
    checkLoadMore()
    lastRowIndexes.forEach { lastRowIndex ->
        notifyItemChanged(lastRowIndex, "update_switch_result")
    }
    lastRowIndexs.forEach { lastRowIndex ->
        notifyItemChanged(lastRowIndex, "update_switch_result")
    }
}
