/*
 * Loads hot search words for SearchDefaultViewModel. When the stored offset is missing or at most
 * 6, it first posts the repository's hot word count as the new offset, then posts the refreshed
 * word list, passing forceRefresh through.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger

private const val TAG = "SearchDefaultViewModel->"

internal class HotWordQueryJob(
    private val viewModel: SearchDefaultViewModel,
    private val forceRefresh: Boolean
) {

    suspend fun queryLocalHotWordList() {
        val offset = viewModel.hotSearchOffsetLiveData.value ?: 0
        if (offset <= 6) {
            val offsetValue = viewModel.repository.searchRepository.getHotSearchWordCount()
            viewModel.hotSearchOffsetLiveData.postValue(offsetValue)
        }
        val offsetValue = viewModel.repository.searchRepository.refreshHotSearchWord(forceRefresh)
        Logger.d(TAG, "queryLocalHotWordList size=${offsetValue.size}")
        viewModel.recommendLiveData.postValue(offsetValue)
    }
}
