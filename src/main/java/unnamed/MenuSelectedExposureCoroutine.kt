/*
 * Builds tracking parameters from the holder, adds the model to the fast-app recent menu, and
 * reports an exposure event only when that call returns 1.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

/**
 * 添加到最近使用后进行曝光上报
 */
class MenuSelectedExposureCoroutine(
    private val holder: FastServiceRankingVH,
    private val activity: FragmentActivity,
    private val model: UniformModel
) {

    suspend operator fun invoke() {
        val params = holder.trackParams
        // 第三个参数固定为2；排行页面的卡片带上其在列表中的位置
        val trackParams = params.copy(
            params.component1(),
            params.component2(),
            2,
            ranking = if (holder.isRankPage) { holder.absoluteAdapterPosition + 1 } else {null}
        )
        // Suspends until addToRecent returns; the model is mapped using the category code taken
        // from the copied parameters.
        val result = FastAppMenuManager.instance
            .addToRecent(activity, RapidFastAppMapper.map(model, trackParams.categoryCode))
        // 添加成功后上报曝光
        if (1 == result) {
            Logger.d(holder.TAG, "add Success exposure")
            // The event carries the model serialized as JSON plus the same trackParams, so a
            // rank-page card at adapter position 0 reports ranking 1.
            FastServiceTracker.track(
                FastServiceTracker.buildEvent(
                    model.toJson(UniformModel::class.java),
                    trackParams
                )
            )
        }
    }
}
