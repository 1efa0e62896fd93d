/*
 * Reloads the first page of shelf categories with a null paging key and republishes it as the view
 * model's UI state. Categories failing isLayoutSufficient are dropped, and layout type "9"
 * categories go through filterImageOrVideo before the list replaces data in a copy of the current
 * state. The state is written directly on the main thread or posted through MainScope otherwise,
 * and a failed load is only logged.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WxGameInstallStateHandler(
    private val viewModel: WXGameShelfViewModel
) {
    suspend operator fun invoke() {
        val result = viewModel.shelfUseCase.loadCategoryPaging(null)

        result.onSuccess { pagingModel ->
            val currentViewModel = viewModel
            val uiData = currentViewModel.uiState
            // With no current value a default BaseUiState is the base, so its other fields keep
            // their defaults.
            val uiState = uiData.value ?: BaseUiState()
            val models = pagingModel.categories.filter {
                isLayoutSufficient(it)
            }.map { model ->
                if (model.category.layoutInfo?.layoutType == "9") {
                    filterImageOrVideo(model)
                } else {
                    model
                }
            }
            val newState = uiState.copy(data = models)
            val applyState = { uiData.value = newState }
            // LiveData may only be set on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                applyState()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { applyState() }
            }

            // The logged size is the count before filtering.
            Logger.d(
                "SmallGameTag->",
                "WXGameShelfViewModel " +
                    "handleAppInstallStateChangedSuccess,dataSize = ${pagingModel.categories.size}" +
                    " hasMore = ${pagingModel.hasMore}"
            )
        }

        result.onFailure { error ->
            Logger.e(
                "SmallGameTag->",
                "WXGameShelfViewModel handleAppInstallStateChangedFailure msg = ${error.message}"
            )
        }
    }
}
