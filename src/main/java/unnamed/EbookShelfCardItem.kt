// Live cards of the e-book shelf's category lists (EbookShelfCategoryAdapter): the model the card factory builds a card from, and loading that card into its container. Written from the adapter's calls; modelled on the games card-group loader (GameCardGroupLoader.kt) and the e-book recent list's render job.
package unnamed

import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecore.utils.LogUtils

/** pageId names the page, subPageId the list, serviceKey the category and sub-category the card shows under. */
fun UniformModel.toCardItem(pageId: String, subPageId: String, serviceKey: String): PermanentCardModel = PermanentCardModel(
    cardInfo?.cardBaseInfo?.cardId.orEmpty(), pageId, cardInfo?.cardParam?.cardType, serviceKey,
    cardInfo?.cardBaseInfo?.cardSize, cardInfo?.presentInfo?.serviceName, cardInfo?.presentInfo?.previewImg,
    null, null, null, null, null, cardInfo?.cardBaseInfo?.pState, null, subPageId, "0", 0
)

/**
 * Creates the live card of cardItem and puts it into this container as its only child. With no
 * view from the factory, onFailure gets the item, the container, the card type, the child count
 * and a message (GUESS: the factory gives no error code).
 */
suspend fun ExposureShadowLayout.createRealCardToContainer(
    cardItem: PermanentCardModel,
    onFailure: (PermanentCardModel, ExposureShadowLayout, Int?, Int, String) -> Unit
) {
    val cardView = PermanentFactory.createView(cardItem, false)
    if (cardView == null) {
        onFailure(cardItem, this, cardItem.type, childCount, "createView null")
        return
    }
    (cardView.parent as? ViewGroup)?.apply {
        layoutTransition = null
        cardView.clearAnimation()
        removeView(cardView)
    }
    val childAt = getChildAt(0)
    if (childCount > 1 || childAt != null && childAt != cardView) {
        removeAllViews()
    }
    try {
        addView(cardView)
    } catch (e: Exception) {
        LogUtils.e("createRealCardToContainer addView Failure,message=${e.message}")
    }
}
