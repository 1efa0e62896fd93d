/*
 * Holds state for the mini-game shelf screen. It keeps LiveData pairing a load state with category
 * lists, plus a StateFlow seeded with (50, 1) that is replaced by the config fetched at
 * construction. The use case, request params and load-time flag are each built lazily on first
 * access, and shouldLoad tells the screen whether a fetch is needed.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfDataReqParams
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WXGameShelfViewModel(app: Application) : AndroidViewModel(app) {
    private val _uiState = MutableLiveData<BaseUiState<LoadState, List<ShelfCategoryServicesFitModel>>>()
    val uiState: MutableLiveData<BaseUiState<LoadState, List<ShelfCategoryServicesFitModel>>>
        get() = _uiState

    /**
     * Keeps (50, 1) if the config fetch fails, because the handler only logs the error.
     */
    private val stateFlow = MutableStateFlow(Pair(50, 1))
    val uiStateFlow = stateFlow.asStateFlow()

    /**
     * Evaluated on first access, so it reflects the page-load region at that moment.
     */
    val loadTimeFlag by lazy(LoadTimeFlagSupplier)

    private val handler = CoroutineExceptionHandler { _, e -> Logger.e("WXGameShelfViewModel", "getWxGameConfig failed: ${e.message}") }

    init {
        viewModelScope.launch(handler) {
            stateFlow.emit(GameFeaturedPageTrackUtils.getWxGameConfig())
        }
    }

    val shelfUseCase: ShelfDataUseCase by lazy(ShelfUseCaseSupplier(app))
    val requestParams: ShelfDataReqParams by lazy(ShelfRequestParamsSupplier)

    fun shouldLoad(): Boolean {
        // No state yet, or null data, means a load is needed.
        val data = uiState.value?.data as? List<ShelfCategoryServicesFitModel> ?: return true
        val loadState = uiState.value?.loadingState
        // For example, a non-empty list in Idle or RefreshFailure reloads, while a non-empty list
        // in any other state does not.
        return data.isEmpty() || loadState is LoadState.Idle || loadState is LoadState.RefreshFailure
    }

    override fun onCleared() {
        Logger.i("SmallGameTag->", "onCleared")
        super.onCleared()
    }
}
