/*
 * Builds the recommended entries for the recent services list as a suspend function object. It
 * keeps the moreServices items of the view model whose source type is "recommend" and wraps each
 * one in a FastAppRecentServiceModel.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import kotlinx.coroutines.CoroutineScope

internal class RecommendServicesSuspend(private val viewModel: RecentMoreServicesViewModel) :
    suspend (CoroutineScope) -> List<FastAppRecentServiceModel> {
    /**
     * Reading recentServicesRepositoryLazy.value creates the repository on first use. Every entry
     * gets service type "4" and the id from getServiceId, in filtered order, and no match gives an
     * empty list.
     */
    override suspend fun invoke(scope: CoroutineScope): List<FastAppRecentServiceModel> {
        val recommendList: List<UniformModel> =
            viewModel.recentServicesRepositoryLazy.value.filter(
                viewModel.moreServices
            ) { uniformModel1: UniformModel ->
                uniformModel1.baseInfo?.sourceType == "recommend"
            }
        val cn: MutableList<FastAppRecentServiceModel> = arrayListOf()
        for (uniformModel in recommendList) {
            val serviceType: String = "4"
            val serviceId: String = uniformModel.getServiceId()
            cn.add(
                FastAppRecentServiceModel(
                    serviceType, serviceId,
                    uniformModel = uniformModel
                )
            )
        }
        return cn
    }
}
