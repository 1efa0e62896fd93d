/*
 * Rebuilds the mixed module's success state from its cached second-page data, re-filtering it on
 * the Default dispatcher and publishing the result to the view model's uiState.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixedModuleUIState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class AppInstallStateChangedAction(private val viewModel: MixedModuleViewModel) {

    suspend operator fun invoke() {
        val secondPageData: KingKongSecondPageData = viewModel.secondPageData ?: return
        val convertedData = withContext(Dispatchers.Default) {
            viewModel.filterConvertData(secondPageData)
        }
        // An empty filtered list leaves the current state untouched.
        if (convertedData.isEmpty()) return
        viewModel.uiState.value = KKMixedModuleUIState.Success(secondPageData, convertedData)

    }
}
