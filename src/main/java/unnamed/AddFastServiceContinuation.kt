/*
 * Adds a UniformModel card to the recent fast-app menu through FastAppMenuManager and, when that
 * call returns 1, reports a tracking event built from the model's JSON and the owner's track
 * parameters.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

internal class AddFastServiceContinuation(
    private val activity: FragmentActivity,
    private val model: UniformModel,
    private val owner: FastServiceCardViewHolder,
) {
    suspend fun addFastService() {
        val isSuccess =
            FastAppMenuManager.instance
                .addToRecent(activity, RapidFastAppMapper.map(model, owner.trackParams.categoryCode))

        // 返回 1 表示添加成功
        Logger.i(owner.tag, "addFastService2Hiboard isSuccess = ${1 == isSuccess}")
        if (1 == isSuccess) {
            val json = model.toJson(UniformModel::class.java)
            // Reached only on result 1, so any other value, failure included, skips the report;
            // the event uses actionType 2 and the page id for the holder's current page type.
            val cardAdded = owner.trackParams.copy(
                actionType = 2,
                pageId = owner.getPageId(owner.pageInfo.pageType),
            )
            FastServiceTracker.report(
                FastServiceTracker.buildEvent(json, cardAdded),
            )
        }
    }
}
