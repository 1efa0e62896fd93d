/*
 * When exposure reporting is on, this writes service, position and algorithm fields into the
 * caller's contents map on the IO dispatcher. It then sends that map as an event, clears type-0
 * data and stores the item if agreement status passes. The card refresh runs afterwards in every
 * case.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TrackManagerImpl as AnalyticsReporter

suspend fun smallGameClickEventTask(
    smallGameCardExposure: Boolean,
    context: Context,
    contents: LinkedHashMap<String, String>,
    item: UniformModel,
    position: Int,
    data: GameUniformModel
) {
    if (smallGameCardExposure) {
        withContext(Dispatchers.IO) {
            // The caller's map is changed in place, and a missing nested field becomes an empty
            // string, so every key is always written.
            contents["service_id"] = item.iconInfo?.iconBaseInfo?.serviceId ?: ""
            contents["service_name"] = item.iconInfo?.presentInfo?.serviceName ?: ""
            // 卡片位置
            contents["position"] = "$position"
            contents["click_type"] = "0"
            contents["algo_trace_id"] = item.businessInfo?.algoInfo?.algoTraceId ?: ""
            contents["algo_id"] = item.businessInfo?.algoInfo?.algoId ?: ""
            contents["algo_group_id"] = item.businessInfo?.algoInfo?.algoGroupId ?: ""
            // A type of "1" gives source "0"; any other value, null included, gives "-1".
            if (data.type == "1") {
                contents["service_source"] = "0"
            } else {
                contents["service_source"] = "-1"
            }
            AnalyticsReporter.instance.trackEvent(
                0,
                "880603010009",
                contents
            )
            AnalyticsReporter.instance.clearByTypes(listOf(0))

            if (HonorWidgetUtils.checkAgreementStatus()) {
                Logger.d("SmallGameCardUseCase", "insertSmallGameData")
                SmallGameCardManager.useCase.repository.insertSmallGameData(context, item)
            }
        }
    }
    // Reached whether or not the flag was set, and only after the IO block has completed.
    SmallGameCardManager.refreshSmallGameCard(context)
}
