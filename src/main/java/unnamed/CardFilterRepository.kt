package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecore.utils.Logger

/**
 * Frequency control of the resources a home shelf is about to show (icon shelves and card
 * shelves). A resource held back by a rule is reported through onTriggered (resource, rule id,
 * rule flag, category) and left out of the result; the others keep their order.
 *
 * The rule engine (FreControlHelperImpl / FreControlMatchManager) is not in the build yet, so no
 * rule can hold a resource back here: every resource passes and onTriggered is not called.
 */
class CardFilterRepository {
    fun freqCtrlFilter(
        resources: List<OperationResource?>,
        onTriggered: (OperationResource?, String?, String?, CategoryBeanObj?) -> Unit,
        category: CategoryBeanObj?
    ): List<OperationResource?> {
        val withRules = resources.count { !it?.launchInfo?.frequencyCtrlInfoList.isNullOrEmpty() }
        Logger.d("CardFilterRepository", "freqCtrlFilter size = ${resources.size}, with rules = $withRules, category = ${category?.categoryCode}, callback = ${onTriggered.hashCode()}")
        return resources.toList()
    }
}
