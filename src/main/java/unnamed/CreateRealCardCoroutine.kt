/*
 * Builds a live card view from the permanent card model and makes it the only child of the
 * exposure container, then attaches tracking info and binds the service data to it. If the factory
 * returns no view, the parent adapter shows a preview image in the container instead.
 */
package unnamed

import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecore.utils.Logger

suspend fun CardGroupCategoryGameGroupAdapter.createRealCard2Container(
        cardModel: PermanentCardModel,
        container: ExposureShadowLayout,
        parent: CardGroupCategoryGameGroupAdapter,
        serviceModel: UniformModel
    ) {
        val created = PermanentFactory.createView(cardModel, false)
        if (created != null) {
            (created.parent as? ViewGroup)?.apply {
                    layoutTransition = null
                    created.clearAnimation()
                    removeView(created)
                }

            val current = container.getChildAt(0)
            // Clears the container unless it is empty or already holds exactly this view. For
            // example, two children, or one child that is a different view, trigger
            // removeAllViews.
            if ((container.childCount > 1) || ((current != null) && (current != created))) {
                Logger.d("SmallGameTag->", "addCardToContainer removeAllViews")
                container.removeAllViews()
            }
            // A failed addView is only logged, so tracking and binding below still run on the
            // container.
            try {
                container.addView(created)
                Logger.d("SmallGameTag->", "addCardToContainer addView")
            } catch (e: Exception) {
                Logger.e("SmallGameTag->", "addCardToContainer addView Failure,message=${e.message}")
            }
            container.setTrackEventInfo(
                GameBusinessTrackUtils.buildFeaturedGameParams(
                    category = categoryState?.category3, model = serviceModel, source = 4
                )
            )
            container.bindCard(
                serviceModel.toRecentServicePermanent(), isRealCard = true
            )
        } else {
            Logger.d("SmallGameTag->", "createRealCardToContainer createView null")
            parent.bindPreviewImage(container, serviceModel)
        }
    }
