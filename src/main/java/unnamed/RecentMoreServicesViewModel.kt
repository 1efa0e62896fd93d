/*
 * Builds the list shown on the more-services page, with recent fast services first, followed by
 * rows built from moreServices, and publishes it through servicesLiveData along with a loading
 * state. refreshData sets Refreshing, loads both sources in parallel, then publishes
 * RefreshSuccess. After the first refresh, a forever observer on the recent-services LiveData
 * calls refreshData again on each change, and onCleared detaches it.
 */
package unnamed

import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class RecentMoreServicesViewModel(app: Application) : PackageEventViewModel(app),
    DIAware {

    /**
     * Resolved on first use from the application context, which must implement DIAware or the cast
     * throws.
     */
    override val di: DI by lazy {
        (AppContext.getContext() as DIAware).di
    }

    internal val mFastServiceManager: IFastServiceManager by instance()

    //更多服务数据
    var moreServices: List<UniformModel>? = null
    //最近使用服务列表
    val recentServices by lazy {
        // Null when the manager offers no LiveData; distinctUntilChanged drops updates equal to
        // the last one, so an unchanged list triggers no refresh.
        mFastServiceManager.getRecentServicesLiveData()?.distinctUntilChanged()
    }

    private val liveDataObserver = lazy {
        // Each change of the recent list reruns the whole refresh, and the lazy lets refreshData
        // tell whether this observer was already created.
        Observer<List<FastServiceEntity>> {
            refreshData()
        }
    }
    private var recentServicesObserver: Observer<List<FastServiceEntity>>? = null

    internal val _servicesLiveData = MutableLiveData<BaseUiState<LoadState, List<FastAppRecentServiceModel>>>()
    //最近使用返回结果（用于对外交互）
    internal val servicesLiveData: LiveData<BaseUiState<LoadState, List<FastAppRecentServiceModel>>> = _servicesLiveData

    private val applicationWrapper by lazy {
        app
    }

    override fun onCleared() {
        // observeForever is not bound to a lifecycle, so the observer has to be removed here or it
        // stays attached after the ViewModel is cleared.
        recentServicesObserver?.let {
            recentServices?.removeObserver(it)
        }
        super.onCleared()
    }

    private var loadJob: Job? = null
    private var refreshJob: Job? = null

    fun refreshData() {
        // Cancels an unfinished refresh so that an older result can't overwrite a newer one.
        refreshJob?.cancel()
        // Starts from the current state, or a default one, so data already shown stays while only
        // loadingState becomes Refreshing.
        val refreshingState = (_servicesLiveData.value ?: BaseUiState<LoadState, List<FastAppRecentServiceModel>>())
            .copy(loadingState = LoadState.Refreshing)
        // 在主线程更新状态
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            _servicesLiveData.value = refreshingState
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // LiveData.value may only be set on the main thread, so off it the write goes through
            // a new main scope and lands later.
            MainScope().launch {
                _servicesLiveData.value = refreshingState
            }
        }
        refreshJob = viewModelScope.launch {
            // Both sources load at once, with the recent query and mapping on IO and the
            // moreServices mapping on Default.
            val moreServicesDeferred = async {
                fetchMoreServices()
            }
            val recentFastServicesDeferred = async {
                processRecentServices(mFastServiceManager.queryRecentServices())
            }
            val moreServiceList = moreServicesDeferred.await()
            val recentServiceList = recentFastServicesDeferred.await()
            // Recent rows come first, and the predicate handed to excludeMatching pairs a
            // recommended row with a recent one when their serviceId values are equal.
            val finalServices = recentServiceList + CardServiceHelper.instance.excludeMatching(
                moreServiceList,
                recentServiceList,
                TwoArgFunction<Any?, Any?, Any?> { recommend, recent ->
                    (recommend as FastAppRecentServiceModel).serviceId == (recent as FastAppRecentServiceModel).serviceId
                }
            ) as List<FastAppRecentServiceModel>
            // Reads the state again so anything set while loading is kept, then sets
            // RefreshSuccess together with the combined list.
            val successState = (_servicesLiveData.value ?: BaseUiState<LoadState, List<FastAppRecentServiceModel>>())
                .copy(
                    loadingState = LoadState.RefreshSuccess,
                    data = finalServices
                )
            // 在主线程更新状态
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                _servicesLiveData.value = successState
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch {
                    _servicesLiveData.value = successState
                }
            }
            // 首次刷新后开始监听最近使用服务的变化
            if (!liveDataObserver.isInitialized()) {
                // Stored so onCleared can remove it. If recentServices is null the lazy observer
                // is never created, so a later refresh tries again.
                recentServicesObserver = recentServices?.let { it.observeForever(liveDataObserver.value); liveDataObserver.value }
            }
        }
    }

    private suspend fun processRecentServices(
        recentServices: List<FastServiceEntity>
    ): List<FastAppRecentServiceModel> {
        return withContext(Dispatchers.IO) {
            recentServices.map { it.toRecentServiceModel() }
        }
    }

    private suspend fun fetchMoreServices(): List<FastAppRecentServiceModel> {
        // A null or empty moreServices gives no rows without switching dispatcher.
        return if (moreServices.isNullOrEmpty()) {
            emptyList()
        } else {
            withContext(Dispatchers.Default) {
                // moreServices is a mutable property, so Kotlin can't smart-cast it after the
                // check, and orEmpty covers a change to null in between.
                moreServices.orEmpty().map { it.toRecentServiceModel() }
            }
        }
    }
}

/** A recent fast app as a list row: type "2" carries the entity. */
private fun FastServiceEntity.toRecentServiceModel() =
    FastAppRecentServiceModel(serviceType = "2", serviceId = serviceId(), entity = this)

/** A recommended service as a list row: type "4" carries the uniform model. */
private fun UniformModel.toRecentServiceModel() =
    FastAppRecentServiceModel(serviceType = "4", serviceId = getServiceId(), uniformModel = this)

