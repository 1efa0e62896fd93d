// Card loading for the games card-group pager (CardGroupPagerAdapter): maps a UniformModel to the shadow layout's card record and to a preload model, and loads that card into its container. Written from its callers; the mapping follows KingKongCardServiceListAdapter.
package unnamed

import android.view.ViewGroup
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecore.utils.Logger

/** The card record that ExposureShadowLayout.bindCard keeps for menus and tracking. */
fun UniformModel.toRecentServicePermanent(): RecentServicePermanent = RecentServicePermanent(
    cardId = cardInfo?.cardBaseInfo?.cardId.orEmpty(),
    serviceId = cardInfo?.cardBaseInfo?.serviceId.orEmpty(),
    type = cardInfo?.cardParam?.cardType,
    size = cardInfo?.cardBaseInfo?.cardSize,
    serviceName = cardInfo?.presentInfo?.serviceName,
    brief = cardInfo?.presentInfo?.brief,
    showImgUrl = cardInfo?.presentInfo?.previewImg,
    cardName = cardInfo?.presentInfo?.cardName,
    pstate = cardInfo?.cardBaseInfo?.pState
)

/** The model the card factory builds a live card from; pageId names the page, subPageId the category. */
fun UniformModel.toPreloadModel(pageId: String, subPageId: String): PermanentCardModel = PermanentCardModel(
    cardInfo?.cardBaseInfo?.cardId.orEmpty(), pageId, cardInfo?.cardParam?.cardType, null,
    cardInfo?.cardBaseInfo?.cardSize, cardInfo?.presentInfo?.serviceName, cardInfo?.presentInfo?.previewImg,
    null, null, null, null, null, cardInfo?.cardBaseInfo?.pState, null, subPageId, "0", 0
)

object CardPreloadInterface {
    /**
     * Creates the live card and puts it into the container as its only child. With no view from the
     * factory the container keeps what it shows. extra is not read.
     */
    suspend fun preloadCard(model: PermanentCardModel, container: ExposureShadowLayout, extra: Any?) {
        val created = PermanentFactory.createView(model, false)
        if (created == null) {
            Logger.d("SmallGameTag->", "preloadCard createView null")
            return
        }
        (created.parent as? ViewGroup)?.removeView(created)
        if (container.childCount > 1 || (container.getChildAt(0) != null && container.getChildAt(0) != created)) {
            container.removeAllViews()
        }
        if (created.parent == null) {
            container.addView(created)
        }
    }
}
