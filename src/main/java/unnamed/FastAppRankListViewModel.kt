/*
 * Holds the rank-list screen state in LiveData and fills it from a use case configured for remote,
 * first-page-only loads of 25 items. fetchRankList runs as one coroutine. It marks the state
 * Refreshing, may emit a cached first page, then always requests the network page and ends in
 * RefreshSuccess or RefreshFailure. Services from either source are numbered by toRankModels
 * before they enter the state.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 排行榜 ViewModel
 */
class FastAppRankListViewModel(private val app: Application) : AndroidViewModel(app) {

    private val _rankState: MutableLiveData<FastAppRankListUiState> =
        MutableLiveData<FastAppRankListUiState>(FastAppRankListUiState())
    /**
     * This is the same object as _rankState, so observers see every emitted copy.
     */
    val rankStateLiveData: MutableLiveData<FastAppRankListUiState> = _rankState


    private var fetchJob: Job? = null

    fun fetchRankList(privacy: Boolean, category: Category, needLocal: Boolean) {
        // Cancels any earlier load so that a slower previous request cannot overwrite this one's
        // state.
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch {

            _rankState.copyAndEmit {
                copy(loadingState = LoadState.Refreshing)
            }

            // When needLocal is true and the category has a code, a non-empty cached page is shown
            // before the network result. An empty, failed or missing cache leaves the state at
            // Refreshing.
            if (needLocal) {
                // 第一步：仅首屏本地缓存读取
                category.categoryCode?.let { categoryCode ->
                    repository.loadPageFor(
                        pageConfig.bizDomain ?: "",
                        categoryCode
                    ).getOrNull()?.let { page ->
                        if (!page.services.isNullOrEmpty()) {
                            services = page.services
                            val data = page.services.toRankModels()
                            Logger.d(TAG, "fetchRankList success: $data")
                            _rankState.copyAndEmit {
                                copy(
                                    loadingState = LoadState.RefreshSuccess,
                                    data = data
                                )
                            }
                        }
                    }
                }
            }



            // 第二步：仅首屏网络刷新
            Logger.d(TAG, "fetchRankList privacy:$privacy,category: $category,needLocal: $needLocal")

            // A null bizDomain or categoryCode falls back to an empty string instead of skipping
            // the request.
            val reqParams = CategoryMoreServiceReqParams(
                bizDomain = pageConfig.bizDomain ?: "",
                privacySwitchState = privacy,
                categoryCode = category.categoryCode ?: "",
                transMap = null,
            )

            // Runs after the cache step and replaces any cached data on success. On failure, the
            // copy keeps the previously emitted data and only sets the error.
            repository.fetchPage(reqParams).fold(
                onSuccess = { page ->
                    this@FastAppRankListViewModel.services = page.services
                    val data = page.services.toRankModels()
                    Logger.d(TAG, "fetchRankList success: $data")
                    _rankState.copyAndEmit {
                        copy(
                            loadingState = LoadState.RefreshSuccess,
                            data = data
                        )
                    }
                },
                onFailure = {
                    Logger.d(TAG, "fetchRankList fail")
                    _rankState.copyAndEmit {
                        copy(
                            loadingState = LoadState.RefreshFailure,
                            error = it
                        )
                    }
                }
            )
        }
    }


    private var services: List<UniformModel> = emptyList()

    companion object {
        private const val TAG = "FastAppRankListViewModel"
    }

    /**
     * Its bizDomain feeds both the requests and the repository's first-page filter.
     */
    private var pageConfig = PageInfo(
        tpId = "SE2",
        tpName = "rank_icon_service_page",
        bizDomain = "FAST_SERVICE_RANKING"
    )

    /**
     * Created on first access, which happens inside the coroutine after pageConfig is set. It is
     * built from the application context.
     */
    val repository: CategoryMoreRepository by lazy {
        app.applicationContext.let { context ->
            CategoryMoreServicesUseCase(
                context = context,
                config = CategoryMoreConfig(
                    filter = ServiceFilterConfig(),
                    fromRemote = true,
                    pageSize = 25,
                    pageFilter = PageFilter.OnlyFirstPage(pageConfig.bizDomain ?: "")
                ),
                repository = ShelfDataRepository.getInstance(context)
            )
        }
    }

    /**
     * Ranks start at 1 because index is pre-incremented, so [a, b, c] becomes sort 1, 2, 3. An
     * empty list gives an empty result.
     */
    fun List<UniformModel>.toRankModels(): List<RankUniformModel> {
        var index = 0
        return map { RankUniformModel(sort = ++index, service = it) }
    }
}
