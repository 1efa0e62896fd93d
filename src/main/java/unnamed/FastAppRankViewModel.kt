/*
 * Loads ranking categories for a page and publishes them as FastAppRankUiState through LiveData.
 * getRankCategories cancels any earlier load and marks the state Refreshing. It can first emit the
 * result of fetchCategories, then replaces it with the parameterised fetch, or records
 * RefreshFailure together with the error. The use case is built lazily from pageInfo on first
 * access, so pageInfo has to be set before the first load for its bizDomain to count.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FastAppRankViewModel(
    private val app: Application
) : AndroidViewModel(app) {

    private val _uiState = MutableLiveData<FastAppRankUiState>(FastAppRankUiState())
    val uiState: LiveData<FastAppRankUiState> = _uiState

    var pageInfo: PageInfo = PageInfo("SE2", "rank_icon_service_page", "FAST_SERVICE_RANKING")
    /**
     * A null bizDomain becomes an empty string here. Later changes to pageInfo do not rebuild this
     * instance.
     */
    private val repository by lazy {
        Logger.d("FastAppRankViewModel", "FastAppRank pageInfo $pageInfo")
        ShelfCategoryUseCase(
            ShelfDataRepository.getInstance(app.applicationContext),
            ShelfCategoryUseCaseConfig(
                PageFilter.OnlyFirstPage(pageInfo.bizDomain ?: ""),
                CategoryConfig()
            )
        )
    }

    /**
     * Holds a mutable copy of the last non-null list passed to refreshUiState.
     */
    private var categories: MutableList<Category>? = null

    private var categoryJob: Job? = null

    // 加载排行榜类别
    fun getRankCategories(
        isNeedShow: Boolean,
        bizDomain: String,
        isNeedLocal: Boolean
    ) {
        Logger.d("FastAppRankViewModel", "FastAppRank getCategories privacy: $isNeedShow, bizDomain: $bizDomain, isNeedLocal: $isNeedLocal")
        // Cancellation is cooperative, so a superseded load stops at its next suspension point and
        // cannot overwrite the newer state afterwards.
        categoryJob?.cancel()
        categoryJob = viewModelScope.launch {
            _uiState.copyAndEmit { copy(loadingState = LoadState.Refreshing) }

            if (isNeedLocal) {
                val localCategories = repository.fetchCategories(bizDomain, null).getOrNull()?.categoryList
                // A null or empty early result is skipped, so the state stays Refreshing until the
                // second fetch answers.
                if (!localCategories.isNullOrEmpty()) {
                    refreshUiState(localCategories)
                }
            }
            // This fetch runs whether or not the early result was emitted, and its outcome
            // replaces that emission.
            repository.fetchCategoriesByParams(CategoryReqParams(bizDomain, isNeedShow)).run {
                onSuccess { data ->
                    refreshUiState(data.categoryList)
                }
                onFailure { throwable ->
                    Logger.d("FastAppRankViewModel", "FastAppRank getCategories fail")
                    _uiState.copyAndEmit { copy(loadingState = LoadState.RefreshFailure, error = throwable) }
                }
            }
        }
    }

    private fun refreshUiState(categoryList: List<Category>?) {
        Logger.d("FastAppRankViewModel", "FastAppRank refreshUiState categoryList: $categoryList")
        // For a null list the cached categories stay unchanged, but the emitted state still gets
        // data = null with RefreshSuccess.
        categoryList?.let { categories = it.toMutableList() }
        _uiState.copyAndEmit { copy(loadingState = LoadState.RefreshSuccess, data = categoryList) }
    }

}
