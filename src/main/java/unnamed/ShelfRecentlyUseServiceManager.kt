/*
 * Combines a recent fast-service list with a recommended category into one
 * FastAppRecentCategoryModel, published through resultData. The observer stores each new recent
 * list, and updateRecommendCategoryFitModel stores the category. A merge runs only after the
 * category has been set at least once, so recent lists that arrive earlier are kept but not
 * published until then. Each merge cancels the one before it, puts type "2" entries for recent
 * services ahead of type "4" entries for recommended services not already among them, and posts
 * the result on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentCategoryModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryCustomService
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Used to merge recently used services and recommended services
 *
 */
internal class ShelfRecentlyUseServiceManager(private val scope: CoroutineScope) : DIAware {

    /**
     * The container comes from the application object, which must implement DIAware or this cast
     * throws on first access.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    private val logTag = "ShelfRecentlyUseServiceManager->"
    private val mRecentFastServiceManager: IFastServiceManager by instance()
    /**
     * Holds the running merge so that a newer merge can cancel it.
     */
    private var mergeJob: Job? = null

    // Whether the recommended category has been received at least once
    private var recommendFastServiceLoaded = false

    // Recently visited services
    private var recommendServices: List<FastServiceEntity> = emptyList()

    // The rest of the services
    private var recommendCategoryModel: ShelfCategoryServicesFitModel? = null
    private val resultLiveData = MutableLiveData<FastAppRecentCategoryModel>()
    /**
     * Read-only view of the merged model, which is set only on the main thread.
     */
    val resultData: LiveData<FastAppRecentCategoryModel> = resultLiveData

    /**
     * When observeItems returns null, no observer is registered at all. distinctUntilChanged drops
     * an emission equal to the previous one, so an unchanged list does not trigger another merge.
     */
    val recentLiveDataLazy = lazy {
        mRecentFastServiceManager.observeItems()?.distinctUntilChanged()
    }

    // Observer for the recently used services list
    val recentObserverLazy = lazy {
        Observer<List<FastServiceEntity>> {
            recommendServices = it
            // Before the first category update the list is only stored. The first call to
            // updateRecommendCategoryFitModel merges it.
            if (recommendFastServiceLoaded) {
                mergeMultiplexedData()
            }
        }
    }

    /**
     * Reading value forces both lazies here, so the observer is attached exactly once, at
     * construction.
     */
    init {
        // Removed again by the view model's onCleared, the only owner of this manager.
        recentLiveDataLazy.value?.observeForever(recentObserverLazy.value)
    }

    /**
     * The recently used fast services as the customize services of the recent (layout "15")
     * category, in the order the recent list holds them.
     */
    suspend fun loadRecentCustomizeServices(): List<CategoryCustomService> =
        mRecentFastServiceManager.loadItems().map { CategoryCustomService(it.serviceId() ?: "", it) }

    /**
     * Merge data: ① Remove duplicate data ② Merge recently browsed data and recommended service data
     */
    private fun mergeMultiplexedData() {
        mergeJob?.cancel()
        // Runs on Default and reads both stored fields from there, taking whatever values they
        // hold when the block runs.
        mergeJob = scope.launch(Dispatchers.Default) {
            Logger.i(logTag, "startMergeMultipleData")
            val recentlyUseMappingServices = recommendServices.map {
                FastAppRecentServiceModel(
                    serviceType = "2",
                    serviceId = it.serviceId(),
                    entity = it
                )
            }

            // Keeps a recommended service only if no recent service has the same id. For example,
            // recent ids [a, b] and recommended [b, c] give the ordered list a, b, c, where only c
            // is typed "4". A null category or null services list gives an empty list.
            val recommendMappingServices =
                recommendCategoryModel?.services?.let { services ->
                    services.filter { recommendService -> recentlyUseMappingServices.none { recentlyUseService ->
                        (recommendService.getServiceId()==recentlyUseService.serviceId).apply {
                        // apply returns the comparison unchanged, so it only adds a log line for
                        // each duplicate.
                        if (this){
                            Logger.i(logTag, "${recommendService.getServiceName()} duplicate with recently used data")
                        }}}}
                        .map {
                            FastAppRecentServiceModel(
                                serviceType = "4",
                                serviceId = it.getServiceId(),
                                uniformModel = it
                            )
                        }
                } ?: emptyList()
            withContext(Dispatchers.Main.immediate) {
                // Throws if this merge was cancelled while it was computing, so a superseded
                // result never overwrites the one from a newer merge.
                ensureActive()
                resultLiveData.value = FastAppRecentCategoryModel(
                    services = recentlyUseMappingServices + recommendMappingServices,
                    categoryFitModel = recommendCategoryModel
                )
                Logger.i(logTag, "mergeMultiplexedData complete," +
                        "recentlyUseMappingServicesSize = ${recentlyUseMappingServices.size}," +
                        "recommendMappingServicesSize = ${recommendMappingServices.size}")
            }
        }
    }

    fun updateRecommendCategoryFitModel(model: ShelfCategoryServicesFitModel?) {
        Logger.i(logTag, "updateRecommendCategoryFitModel")
        // Equality uses the model's equals. The first call always merges, even when the model is
        // null, because the loaded flag is still false.
        if (this.recommendCategoryModel == model && this.recommendFastServiceLoaded) {
            Logger.i(logTag, "recommendFastService not change")
            return
        }
        // Setting the flag lets later recent-list emissions trigger merges.
        this.recommendFastServiceLoaded = true
        this.recommendCategoryModel = model
        mergeMultiplexedData()
    }
}
