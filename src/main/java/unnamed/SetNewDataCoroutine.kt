/*
 * Replaces the CategoryGameAdapter's data using a diff computed off the main thread, then stores
 * the paging flags. The diff is taken against the old dataList before that list is replaced, and
 * the result is dispatched to scrollHelper rather than to the adapter directly.
 */
package unnamed

import unnamed.CategoryGameAdapter.Companion.notifyLoadMoreIfNeeded

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun CategoryGameAdapter.setNewDataCoroutine(
    newDataList: List<RankCategoryGameUniformModel>?,
    hasMore: Boolean,
    loadState: LoadState,
    refreshItem: List<Int>
) {
    val diffResult = withContext(Dispatchers.Default) {
        val diffCallback = RankGameDiffCallback(
            dataList,
            newDataList
        )
        DiffUtil.calculateDiff(diffCallback, false)
    }
    // A null new list is stored as an empty list.
    dataList = newDataList ?: emptyList()
    refreshLastLineIndexes()
    diffResult.dispatchUpdatesTo(scrollHelper)

    this.hasMore = hasMore
    this.loadState = loadState

    // Categories of type "-1" skip the delayed footer refresh, the load-more check and the
    // per-item refreshes.
    if (category?.categoryType == "-1") {
        return
    } else {
        delay(500)
        if (hasLoadMoreFooter) {
            notifyItemChanged(itemCount - 1)
        }
        notifyLoadMoreIfNeeded()
        for (item in refreshItem) {
            notifyItemChanged(item)
        }
    }
}
