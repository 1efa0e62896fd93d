/*
 * Diffs the adapter's current mini-game list against the new one on a background dispatcher, then
 * swaps in the new list and shelf model and replays the diff's updates to shelfPresenter.value.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 使用协程异步更新数据
 * @param newData 新数据
 */
suspend fun IconServiceAdapter.setNewDataJob(
    newData: List<MiniGameModel?>?,
    shelfModel: HomeShelfModel?
) {
    val result = withContext(Dispatchers.Default) {
        DiffUtil.calculateDiff(
            MiniGameDiffCallback(miniGameModels, newData), true
        )
    }
    // The list is replaced only after the diff finishes and just before the updates are
    // dispatched, so the adapter already holds the new list when the change events arrive.
    miniGameModels = newData
    this.shelfModel = shelfModel
    result.dispatchUpdatesTo(shelfPresenter.value)
}
