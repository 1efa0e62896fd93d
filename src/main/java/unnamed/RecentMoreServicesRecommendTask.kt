/*
 * Holds recommended models, and execute passes them to FastServiceDetailManager.putServices in a
 * single call.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

class RecentMoreServicesRecommendTask(
    private val viewModel: RecentMoreServicesViewModel,
    private val recommendModels: List<UniformModel>
) {
    suspend fun execute() {
        FastServiceDetailManager.putServices(recommendModels)
    }
}
