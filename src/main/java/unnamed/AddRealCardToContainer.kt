/*
 * Asynchronously builds a card view from cardModel and makes it the only child of
 * exposureContainer, then attaches tracking info and a shadow. Inside a coroutine launched in the
 * given scope, the view is detached from any old parent, the container is cleared unless it
 * already holds just this view, and the view is added; if the factory returns null, the adapter's
 * default card is added instead.
 */
package unnamed

import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * add real card to ExposureShadowLayout
 * @receiver GameCardMoreListAdapter
 * @param scope scope the card is created in
 * @param cardModel PermanentCardModel, 创建卡片的参照
 * @param exposureContainer ExposureShadowLayout 卡片容器
 * @param unifiedModel UniformModel, 卡片信息
 */
fun GameCardMoreListAdapter.createRealCard2Container(
    scope: CoroutineScope,
    cardModel: PermanentCardModel,
    exposureContainer: ExposureShadowLayout,
    unifiedModel: UniformModel?
) {
    scope.launch {
        PermanentFactory.createView(cardModel)?.let { view ->
            // detach the card from its former parent before adding it here
            (view.parent as? ViewGroup)?.let { parent ->
                parent.layoutTransition = null
                view.clearAnimation()
                parent.removeView(view)
            }
            val firstChild = exposureContainer.getChildAt(0)
            // Clears when there are two or more children, or one child that is not this view; a
            // container already holding only this view is kept.
            if (exposureContainer.childCount > 1 || firstChild != null && firstChild != view) {
                Logger.d("GameCardMoreListAdapter", "addCardToContainer removeAllViews")
                exposureContainer.removeAllViews()
            }
            // A failed addView is only logged, so tracking info and shadow are still applied.
            try {
                exposureContainer.addView(view)
                Logger.d("GameCardMoreListAdapter", "addCardToContainer addView")
            } catch (e: Exception) {
                Logger.e("GameCardMoreListAdapter", "addCardToContainer addView Failure,message=${e.message}")
            }
            // Without a unified model an empty map becomes the tracking info.
            val trackEventInfo = unifiedModel?.let {
                TrackEventHelper.buildTrackEventInfo(
                    UniformCategoryModel(it, category),
                    4,
                    "SB5",
                    "featured_game_sub_page",
                    spId,
                    spName
                )
            } ?: LinkedHashMap()
            exposureContainer.setTrackEventInfo(trackEventInfo)
            exposureContainer.setShadow(getCardShadowType(unifiedModel), refresh = true)
        } ?: run {
            Logger.d("GameCardMoreListAdapter", "createRealCardToContainer createView null")
            addDefaultCardToContainer(exposureContainer, unifiedModel)
        }
    }
}
