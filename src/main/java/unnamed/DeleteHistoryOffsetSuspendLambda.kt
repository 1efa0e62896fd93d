/*
 * Caps search history at 30 rows. It reads the repository's row count and, only when that count is
 * larger, passes the count and the cap to an offset delete.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * 保留最新30条搜索历史数据
 */
internal class DeleteHistoryOffsetSuspendLambda(private val viewModel: SearchDefaultViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 获取数据条数
        val searchHistoryCount = viewModel.repository.searchRepository.getSearchHistoryCount()
        Logger.d("SearchDefaultViewModel->", "deleteHistoryDataByOffset searchHistoryCount:$searchHistoryCount")
        // A count of 30 or fewer skips the delete, while 35 rows calls it with (35, 30).
        if (searchHistoryCount > 30) {
            // 删除多余数据
            viewModel.repository.searchRepository.deleteHistoryDataByOffset(searchHistoryCount, 30)
        }
    }
}
