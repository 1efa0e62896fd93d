/*
 * Recomputes the mix list from secondPageData off the main thread and publishes it as a Success UI
 * state.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixListUIState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun KKMixListViewModel.handleAppInstallStateChangedCoroutine() {
    val data = secondPageData ?: return
    val newMixList = withContext(Dispatchers.Default) {
        filterConvertData(data)
    }
    // An empty result keeps the previous list and UI state.
    if (newMixList.isEmpty()) return
    mixList = newMixList
    uiState.value = KKMixListUIState.Success(data, newMixList)
}
