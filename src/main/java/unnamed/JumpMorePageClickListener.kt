/*
 * Click handler for the "more" entry of the recent-services header. It builds jump params from the
 * presenter's page info and category, opens the more-services page through ShelfJumpUtils, and
 * then sends a click tracking event built from the category's tracking parameters.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.Logger

internal class JumpMorePageClickListener(private val presenter: FastServiceShelfRecentHeaderAdapter) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val context = it.context
        // Falls back to the presenter's category when the recent model has none
        val categoryVM = presenter.recentCategory?.categoryFitModel?.category ?: run {
            Logger.e(presenter.logTag, "jumpMorePage:categoryFitModel category is null")
            presenter.category
        }
        val pageInfo = presenter.pageInfo
        val spId = pageInfo.tpId
        val spName = pageInfo.tpName
        // The nullable biz domain and category code are replaced with empty strings, so the params
        // always receive non-null values.
        val bizDomain = pageInfo.bizDomain ?: ""
        val category = categoryVM.categoryCode ?: ""
        // This is null when there is no recent category and is passed on unchanged as defaultData.
        val unfilteredServices = presenter.recentCategory?.categoryFitModel?.unfilteredServices
        // The jump runs before tracking, so if it throws, no click event is sent.
        ShelfJumpUtils.jumpMoreServices(
            context,
            ShelfCategoryMoreServicesJumpParams(
                spId = spId,
                spName = spName,
                category = categoryVM,
                bizDomain = bizDomain,
                categoryCode = category,
                defaultData = unfilteredServices,
                floor = "35"
            )
        )
        // Tracking reuses the category's parameters, changing only the event type to 1 (click).
        val map = presenter.categoryTrackParams.copy(
            eventType = 1
        )
        FastServiceShelfTrackUtils.INSTANCE.track(map)
    }
}
