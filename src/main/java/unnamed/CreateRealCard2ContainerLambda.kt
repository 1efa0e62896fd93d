/*
 * Puts a card view built by PermanentFactory into an ExposureShadowLayout, then sets the
 * container's tracking info and binds the model's recent-service info. The view is first detached
 * from any earlier parent. The container is cleared unless its only child is already that view.
 * When the factory returns null, the adapter's bindCardLayout lays out the container instead.
 */
package unnamed

import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecore.utils.LogUtils

class CreateRealCard2ContainerLambda (
    private val cardContext: PermanentCardModel,
    private val container: ExposureShadowLayout,
    private val adapter: ShelfNormalCategoryCardListAdapter,
    private val model: UniformModel
) {
    suspend operator fun invoke() {
        val root = PermanentFactory.createView(cardContext)
        if (null != root) {
            val parentView = root.parent
            if (parentView is ViewGroup) {
                // detach the card from its previous parent before adding it here
                parentView.layoutTransition = null
                root.clearAnimation()
                parentView.removeView(root)
            }
            val childAt = container.getChildAt(0)
            // Leaves the container alone only when it is empty or holds just root; more than one
            // child, or one other child, is removed so root ends up the sole child.
            if (container.childCount > 1 || (childAt != null && childAt != root)) {
                LogUtils.d("addCardToContainer removeAllViews")
                container.removeAllViews()
            }
            try {
                container.addView(root)
                LogUtils.d("addCardToContainer addView")
            } catch (e: Exception) {
                LogUtils.e("addCardToContainer addView Failure,message=${e.message}")
            }
            container.trackEventInfo = adapter.params.tracker.buildTrackEventInfo(
                category = adapter.category,
                subCategory = adapter.subCategory,
                item = model
            )
            container.bindCard(
                serviceInfo = RecentServiceMapper.toRecentService(model),
                needLogin = true,
            )
        } else {
            LogUtils.d("createRealCardToContainer createView null")
            // Fallback when no card view could be created: the adapter binds its own layout for
            // this model.
            adapter.bindCardLayout(container, model)

        }
    }
}
