/*
 * Loads the service list for one fast-app category and publishes it as UI state through LiveData.
 * A refresh shows the cached list from the manager if it is non-empty. Otherwise it shows the
 * locally loaded page when that page holds a usable service, then always fetches the remote page,
 * whose result replaces it. Load-more fetches the next page, appends it to the manager and
 * publishes only that page. Every state change passes through updateServicesState, and two jobs
 * keep refreshes from overlapping and keep only the latest load-more alive.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class FastAppCategoryServiceViewModel : ViewModel(), DIAware {
    /**
     * Set true when a local page arrives and false after a remote page succeeds.
     */
    private var isLoadingMore: Boolean = true
    /**
     * A null category code is sent as an empty string. Whether the local load succeeds or fails,
     * the remote fetch follows, so this path always ends in a network request.
     */
    private suspend fun getLocalFastAppList(categoryCode: String?, isShowPrivacy: Boolean) {
        categoryManager.loadPageFor(
            FAST_SERVICE_CATEGORY, categoryCode ?: ""
        ).onSuccess { data ->
            val services = data.services
            isLoadingMore = true
            // Native links (types 2 and 4) only count when the target app is installed
            if (services.any {
                    // A service counts if any of its links passes. Links of other types pass at
                    // once. A null linkInfo or linkList gives null, which the == true check treats
                    // as invalid. Example: a service whose only link has type 4 for an app that is
                    // not installed fails, while one with a type 1 link passes.
                    it.linkInfo?.linkList?.any {
                        if (it.linkType == 2 || it.linkType == 4) {
                            AppUtils.isExistOfPackage(
                                it.nativeParam?.pkgName,
                                it.nativeParam?.minVersionCode
                            )
                        } else true
                    } == true
                }) {
                Logger.d(TAG, "getLocalFastAppList exist valid data")
                manager.saveServices(categoryCode ?: "", services)
                updateServicesState {
                    copy(
                        loadingState = LoadState.RefreshSuccess,
                        data = services,
                        hasMore = data.hasMore
                    )
                }
            }
            // This runs even after valid local data was shown, so the local list is only a first
            // paint that the remote result overwrites.
            getRemoteFastAppList(categoryCode, isShowPrivacy)
            Logger.i(
                TAG,
                "getLocalFastAppList service.size = ${data.services.size}, hasMore = ${data.hasMore}"
            )
        }.onFailure {
            getRemoteFastAppList(categoryCode, isShowPrivacy)
            Logger.i(TAG, "getLocalFastAppList failed, error = ${it.message}")
        }
    }

    private suspend fun getRemoteFastAppList(categoryCode: String?, isShowPrivacy: Boolean) {
        Logger.d(
            TAG,
            "getRemoteFastAppList categoryCode = $categoryCode, privacy = $isShowPrivacy"
        )
        updateServicesState {
            copy(loadingState = LoadState.Refreshing)
        }
        val res = categoryManager.fetchPage(
            CategoryMoreServiceReqParams(
                FAST_SERVICE_CATEGORY, isShowPrivacy,
                categoryCode ?: "", null
            )
        )
        res.onSuccess {
            // On the main thread, updateServicesState applies its transform immediately instead of
            // posting it again.
            withContext(Dispatchers.Main) {
                isLoadingMore = false
                manager.saveServices(categoryCode ?: "", it.services)
                updateServicesState {
                    copy(
                        loadingState = LoadState.RefreshSuccess,
                        data = it.services,
                        hasMore = it.hasMore
                    )
                }
                Logger.i(
                    TAG,
                    "getRemoteFastAppList service.size = ${it.services.size}, hasMore = ${it.hasMore}"
                )
            }
        }.onFailure {
            // copy keeps the previous data and hasMore, so a failed refresh leaves the last shown
            // list in place beside the error.
            updateServicesState {
                copy(loadingState = LoadState.RefreshFailure, error = it)
            }
            Logger.i(TAG, "getRemoteFastAppList failed, error = ${it.message}")
        }
    }

    /**
     * 加载更多服务数据
     */
    fun loadMoreFastAppList(category: Category?, isShowPrivacy: Boolean) {
        Logger.d(TAG, "loadMoreFastAppList start")
        val categoryCode = category?.categoryCode
        // A missing code returns before any job is touched, so an earlier load-more keeps running.
        if (categoryCode.isNullOrEmpty()) {
            Logger.w(TAG, "loadMoreFastAppList categoryCode is nullOrEmpty")
            return
        }
        // Only the latest load-more may publish its result.
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            val res = categoryManager.refreshPage(
                CategoryMoreServiceReqParams(
                    FAST_SERVICE_CATEGORY,
                    isShowPrivacy,
                    categoryCode,
                    transMap = null
                )
            )
            res.onSuccess { servicePage ->
                Logger.i(
                    TAG,
                    "loadMoreFastAppList success, size = ${servicePage.services.size}"
                )
                // The manager gets the accumulated list, but the state's data holds only this
                // page. Observers must append it themselves when they see LoadMoreSuccess.
                manager.appendServices(categoryCode, servicePage.services)
                updateServicesState {
                    copy(
                        loadingState = LoadState.LoadMoreSuccess,
                        data = servicePage.services,
                        hasMore = servicePage.hasMore
                    )
                }
            }.onFailure {
                // hasMore is forced to true so the UI can offer a retry after a failed page.
                updateServicesState {
                    copy(
                        loadingState = LoadState.LoadMoreFailure,
                        error = it,
                        hasMore = true
                    )
                }
                Logger.e(TAG, "loadMoreFastAppList failed: ${it.message}", it)
            }
        }
    }

    /**
     * 1. 优先使用服务缓存列表展示页面
     * 2  无缓存列表则拉取服务层提供的加载所有服务的接口
     */
    fun refreshCategoryServices(category: Category?, isShowPrivacy: Boolean) {
        // An overlapping refresh is dropped instead of cancelling the running one. This check and
        // the load-more cancel both happen before the code is validated, so a refresh with an
        // empty code still cancels a pending load-more.
        val task = refreshJob?.isActive ?: false
        if (task) {
            Logger.w(TAG, "refreshCategoryServices fail, last task is fetch")
            return
        }
        loadMoreJob?.cancel()
        val categoryCode = category?.categoryCode
        if (categoryCode.isNullOrEmpty()) {
            Logger.w(TAG, "refreshCategoryServices categoryCode is nullOrEmpty")
            return
        }
        Logger.i(
            TAG,
            "refreshCategoryServices, categoryCode = $categoryCode, categoryName = ${category?.categoryName}"
        )

        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            // A cache hit publishes with hasMore false and makes no local or remote request.
            val cacheData = manager.cache[categoryCode]?.value
            if (!cacheData.isNullOrEmpty()) {
                Logger.d(TAG, "refreshCategoryService is not empty")
                updateServicesState {
                    copy(
                        loadingState = LoadState.RefreshSuccess,
                        data = cacheData,
                        hasMore = false
                    )
                }
            } else {
                getLocalFastAppList(categoryCode, isShowPrivacy)
            }
        }
    }

    /**
     * Builds the new state from the current one and sets it on the main thread.
     */
    private fun updateServicesState(
        transform: BaseUiState<LoadState, List<UniformModel>>.() -> BaseUiState<LoadState, List<UniformModel>>
    ) {
        val target = servicesLiveData
        // If no state has been set yet, a default BaseUiState is the base for the transform.
        val setState = { target.value = (target.value ?: BaseUiState()).transform() }
        // The new state is computed on the main thread from the value current when it is set.
        // Off the main thread, the transform and the assignment are deferred together to a new
        // MainScope coroutine.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            setState()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { setState() }
        }
    }

    /**
     * Created on first use from the application context, a first-page-only pager for the fast
     * service category and the shelf data repository.
     */
    private val categoryManager: CategoryMoreRepository by lazy {
        val context = AppContext.getInstance().applicationContext
        val cacheConfig = ServiceFilterConfig()
        val pager =
            PageFilter.OnlyFirstPage(FAST_SERVICE_CATEGORY)

        CategoryMoreServicesUseCase(
            context,
            CategoryMoreConfig(cacheConfig, true, 25, pager),
            ShelfDataRepository.getInstance(context),
        )
    }

    /**
     * Resolved through the Kodein container from di.
     */
    private val manager: FastAppCategoryManager by instance()
    private val servicesLiveData = MutableLiveData<BaseUiState<LoadState, List<UniformModel>>>()
    /**
     * This is the same MutableLiveData instance, so observers see every update, and outside code
     * can also set values on it.
     */
    val liveData: MutableLiveData<BaseUiState<LoadState, List<UniformModel>>> = servicesLiveData

    /**
     * Checked with isActive so that repeated refresh calls do not start parallel loads.
     */
    private var refreshJob: Job? = null

    private var loadMoreJob: Job? = null

    /**
     * The application object must implement DIAware, or the cast throws on first access.
     */
    override val di: DI by lazy {
        (AppContext.getInstance() as DIAware).di
    }

    companion object {
        private const val TAG = "FastAppCategoryServiceViewModel"
        /**
         * Sent as the category type in every request and used by the pager.
         */
        private const val FAST_SERVICE_CATEGORY = "FAST_SERVICE_CATEGORY"
    }
}
