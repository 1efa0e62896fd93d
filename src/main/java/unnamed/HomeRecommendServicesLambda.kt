/*
 * Reads the locally cached home shelf through the view model's lifecycle helper and takes the
 * first category with resourceType "1" and layoutType "15". It keeps only that category's services
 * whose sourceType is "recommend", saves them through the recommend service repository, and
 * returns each one wrapped as a HomeRecentService of type "4".
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.serviceId
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.Logger
import kotlin.coroutines.cancellation.CancellationException

class HomeRecommendServicesLambda(
    private val viewModel: HomeRecentMoreServicesViewModel,
) {
    /**
     * Errors never escape: a bad local result or any throw other than cancellation becomes Result.failure.
     */
    suspend operator fun invoke(): Result<List<HomeRecentService>> = try {
        val result = viewModel.lifecycleHelper.localHomeShelfListAsync()
        if (result !is RecommendCategoryUseCase.Result.LocalServiceSuccess) {
            Logger.e("HomeRecentMoreServicesViewModel->", "getRecommendServices: localHomeShelfListAsync failure")
            throw ServiceException2("1000998", "invalid data")
        }
        // find takes only the first matching category; if none matches, or its serviceList is
        // null, the result is an empty success, not a failure.
        val firstLevelModel = result.data.find {
            it.category?.resourceType == "1" && it.category?.layoutInfo?.layoutType == "15"
        } ?: return Result.success(emptyList())

        val uniformModels = firstLevelModel.serviceList?.filter {
            it.baseInfo?.sourceType == "recommend"
        } ?: return Result.success(emptyList())

        // Saved before mapping, so the repository holds exactly the filtered list that is
        // returned.
        viewModel.recommendServiceRepository.saveRecommendServices(uniformModels)

        Result.success(
            uniformModels.map { uniformModel ->
                HomeRecentService(
                    serviceId = uniformModel.serviceId,
                    serviceType = "4",
                    uniformModel = uniformModel
                )
            }
        )
    } catch (e: CancellationException) {
        // Rethrown here because the Throwable clause below would otherwise catch cancellation as
        // well.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
