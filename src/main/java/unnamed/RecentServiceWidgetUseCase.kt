/*
 * Gathers the entries of the home recent-services list on the IO dispatcher, tagging each with a
 * type code that RecentServiceClickListener2 branches on. Recent fast services are tagged "2",
 * recent games "3" and local recommended services "4", and they are added in that order.
 * Recommended services come from the local home shelf list through RecommendCategoryUseCase.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

private const val TAG = "RecentServiceCardUseCase"

class RecentServiceWidgetUseCase : DIAware {
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }

    private val mFastServiceManager: IFastServiceManager by instance()
    private val mSmallGameManager: SmallGameManager by instance()
    private val shelfRepository by lazy { RecommendCategoryUseCase() }

    suspend fun queryRecentServiceData(
        context: Context
    ): ArrayList<HomeRecentService> {
        // The context is only logged; no query reads it.
        Logger.d(TAG, "querySmallGameData ${context}")
        val result =
            ArrayList<HomeRecentService>()
        result.addAll(withContext(Dispatchers.IO) {
            val services = ArrayList<HomeRecentService>()
            services.addAll(mFastServiceManager.queryRecentServices().map { HomeRecentService(it.serviceId(), "2", it) })
            services.addAll(mSmallGameManager.getRecentGames().map { HomeRecentService(it.uniformModel().getServiceId(), "3", game = it) })
            loadRecommendServices().mapTo(services) {
                HomeRecentService(serviceId = it.getServiceId(), serviceType = "4", uniformModel = it)
            }
            services
        })
        return result
    }

    suspend fun loadRecommendServices(): ArrayList<UniformModel> {
        val result = ArrayList<UniformModel>()
        when (val shelfResult = shelfRepository.localHomeShelfListAsync()) {
            is RecommendCategoryUseCase.Result.LocalServiceSuccess -> {
                // Takes the first shelf whose category has resourceType "1" and layoutType "15".
                // No match, a null serviceList, or any result other than LocalServiceSuccess all
                // yield an empty list.
                val recommendShelf = shelfResult.data.find {
                    it.category?.resourceType == "1" &&
                            it.category?.layoutInfo?.layoutType == "15"
                }

                val recommendItems = recommendShelf?.serviceList?.filter {
                    // Only items whose baseInfo.sourceType is "recommend" are kept, in shelf
                    // order.
                    it.baseInfo?.sourceType == "recommend"
                } ?: emptyList()
                result.addAll(recommendItems)
            }

            else -> {}
        }
        return result
    }
}
