/*
 * Waits for a fixed pause, then sends one tracking event per game model, in list order. Each event
 * gets its own parameter map. It has a channel id only when a channel index was given and the
 * built id is non-empty, and a position unless the name is "SB4".
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后，逐个上报游戏模型的埋点数据
 */
class GameExportModelsCoroutine(
    val models: List<GameUniformModel>,
    val channelIndex: Int?,
    val name: String,
    val category: Category?,
    val pageName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        for ((index, model) in models.withIndex()) {
            // Positions are 1-based, so the model at index 0 is reported as position 1, and the
            // same number feeds the payload code.
            val position = index + 1
            // A new map per item keeps one model's parameters from carrying over to the next.
            // Insertion order puts channel_id before position.
            val trackParams = LinkedHashMap<String, String>()
            if (channelIndex != null) {
                val channelId = ReportHelper.buildPayloadCode(
                    name,
                    ReportHelper.buildCodePrefix(name, channelIndex),
                    position
                )
                // 空的频道 ID 不上报
                if (!channelId.isNullOrEmpty()) {
                    trackParams["channel_id"] = channelId
                }
            }
            // For "SB4" the position key is left out, so its events may carry only channel_id or
            // no parameters at all.
            if (name != "SB4") {
                trackParams["position"] =
                    buildString {
                        append(position)
                    }
            }
            GameFeaturedPageTrackUtils.reportGameItemTrackEvent(
                0,
                category,
                model,
                trackParams,
                name,
                pageName
            )
        }
    }
}
