/*
 * Adds a recent or recommended service through FastAppRepository.addToFastAppCustom. The entity is
 * taken from the model or built from uniformModel, and tracking parameters from trackParams are
 * reported only on success.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecore.utils.Logger

/**
 * 该函数用于将服务添加到自定义列表。
 * 支持通过两种方式（直接传入 entity 或通过 uniformModel 转换）来创建 ServiceListEntity。
 *
 * @param recommendAddService 待添加的推荐服务信息
 * @param sourcePosition 来源位置
 */
internal suspend fun RecentMoreServicesAdapter.recentServiceAdd(
    recommendAddService: FastAppRecentServiceModel,
    sourcePosition: Int?,
) {
    // eventType is fixed at 2. isRecent is true only when serviceType is the string "2".
    val param = trackParams.copy(
        eventType = 2,
        isRecent = recommendAddService.serviceType == "2",
        position = sourcePosition
    )

    // 优先使用已存在的 entity
    val serviceListEntity = recommendAddService.entity
        ?: recommendAddService.uniformModel?.let { FastServiceManager.getFastAppService(it, null) }
        ?: return // 如果无法生成 entity，直接返回

    val result = FastAppRepository.addToFastAppCustom(activity, serviceListEntity)
    // Only a result of 1 leads to reporting, and any other result ends without logging.
    if (result == 1) {
        // 更新 entity 的跟踪参数并保存
        val updatedEntity = FastServiceManager.buildParams(serviceListEntity, param)
        FastServiceManager.reportParams(updatedEntity)
        Logger.d("RecentMoreServicesAdapter->", "add to custom success")
    }
}
