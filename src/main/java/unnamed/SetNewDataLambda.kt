/*
 * Pushes a new game list into CategoryMoreGameAdapter and keeps its load-more footer in step.
 * setNewData diffs the old rows against the new ones off the main thread, swaps items and
 * dispatches the diff to nestedListener. After 500 ms it checks the layout manager to see whether
 * the list fills the screen. A full list gets a footer, and it requests more when the footer is
 * the last visible row, scrolling is idle, noMoreData is true and the last load did not fail. A
 * short list shows or hides the footer by noMoreData.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val TAG = "CategoryMoreGameWithBg->"

private suspend fun CategoryMoreGameAdapter.setNewData(
    newData: List<GameUniformModel>?,
    hasMore: Boolean,
    loadMode: LoadState,
    changePos: List<Int>
) {
    val diffResult = withContext(Dispatchers.Default) {
        // The diff runs on Dispatchers.Default, with move detection turned off.
        DiffUtil.calculateDiff(GameDiffCallback(items, newData), false)
    }
    // Marks the adapter as refreshing once a list has already been shown. An empty previous list
    // leaves isRefreshing unchanged.
    if (items.isNotEmpty() && !isRefreshing) {
        isRefreshing = true
    }
    items = newData ?: emptyList()
    lastLinePositions.clear()
    // lastLinePositions then holds only the new item count, for example [12] for 12 games.
    lastLinePositions.add(items.size)
    noMoreData = hasMore
    loadState = loadMode
    diffResult.dispatchUpdatesTo(this.nestedListener)
    // The visible positions read below come from the layout as it stands after this pause.
    delay(500)
    if (hasLoadMoreFooter) {
        notifyItemChanged(itemCount - 1)
    }
    // 列表内容是否超出一屏
    val manager = recyclerView?.layoutManager
    // With 12 items, a last fully visible position of 11 and a first of 0 give 12 < 12 false and 0
    // > 0 false, so the list is not full. A last of 8 gives 9 < 12, so it is full. No manager
    // counts as full, and no items count as not full.
    val isFull = if (manager == null) {
        true
    } else if (items.isEmpty()) {
        false
    } else if (manager !is LinearLayoutManager) {
        true
    } else {
        val lastPos = manager.findLastCompletelyVisibleItemPosition()
        val firstPos = manager.findFirstCompletelyVisibleItemPosition()
        lastPos + 1 < items.size || firstPos > 0
    }
    Logger.d(
        TAG,
        "isFullScreen = $isFull ,hasLoadMoreFooter = $hasLoadMoreFooter " +
                " ,HasMore = $noMoreData,,dataSize = ${items.size}"
    )
    if (isFull) {
        if (hasLoadMoreFooter.not()) {
            hasLoadMoreFooter = true
            // The footer sits at items.size + 1, one past the header and the rows.
            notifyItemInserted(items.size + 1)
        }
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        layoutManager?.run {
            val view = findViewByPosition(findLastVisibleItemPosition())
            if (view != null) {
                val type = recyclerView?.scrollState ?: RecyclerView.SCROLL_STATE_IDLE
                 val viewType = getItemViewType(view)
                  if(viewType == 5  &&
                     type == RecyclerView.SCROLL_STATE_IDLE &&
                     noMoreData
                     && loadState != LoadState.LoadMoreFailure){
                     Logger.d(TAG, "lastVisibleItemPosition is footer View  invoke onLoadMore")
                     onLoadMoreRequest.invoke()
                  }
            }
        }

    }else{
        // When noMoreData is false, the footer is removed. Otherwise it is added, and if
        // refreshing, the next page is requested at once.
        if(noMoreData.not()) {
            if (hasLoadMoreFooter) {
                hasLoadMoreFooter = false
                notifyItemRemoved(items.size + 1)
            }
            Logger.d(TAG, "invoke on not hasMore")
        }else{
            if(hasLoadMoreFooter.not()) {
                hasLoadMoreFooter = true
                notifyItemInserted(items.size + 1)
            }
            Logger.d(TAG, "setNewData onLoadMoreListener.invoke in the last!")
            if (isRefreshing) {
                onLoadMoreRequest.invoke()
            }
        }
    }
        // Rebinds the positions passed in. For example, loadFinish passes [10] when 10 rows were
        // shown before.
        changePos.forEach {
            notifyItemChanged(it)
        }
    }

/**
 * Shows the list a load finished with (the page's showGameList): the rows are diffed in and the row
 * that was last before (position currentList.size, the header counted) is bound again, so its
 * divider and bottom margin follow the new last line. isRefresh carries the state's hasMore.
 */
suspend fun CategoryMoreGameAdapter.loadFinish(
    gameList: List<GameUniformModel>?,
    currentList: List<GameUniformModel>,
    isRefresh: Boolean,
    loadingState: LoadState
) = setNewData(gameList, isRefresh, loadingState, if (currentList.isEmpty()) emptyList() else listOf(currentList.size))
