/*
 * Adds the model, converted with the adapter's category code, to recent services. Only when that
 * call returns 1 does it report an icon click, built from the model's JSON with triggerId 2.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.toJson

suspend fun fastAppLongClickContinuation(
    activity: FragmentActivity,
    model: UniformModel,
    adapter: FastAppCategoryServiceListAdapter,
    i: Int,
) {
    val addToRecentResultCode =
        FastAppMenuManager.instance.addToRecent(activity, toRapidServiceInfo(model, adapter.category?.categoryCode))
    if (1 == addToRecentResultCode) {
        // positionHigh is one-based, so index 0 is reported as 1.
        RecommendTracker.trackIconClick(
            RecommendTracker.buildJsonClickEvent(
                toJson(model, UniformModel::class.java),
                adapter.trackParams.copy(triggerId = 2, positionHigh = i + 1)
            )
        )
    }
}
