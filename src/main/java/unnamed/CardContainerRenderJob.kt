/*
 * Puts the card view that PermanentFactory builds from cardData into the container, or binds a
 * shadow image through fallbackRenderer when no view is produced. The view is first detached from
 * any earlier parent. The container is emptied unless it already holds just that view. Then the
 * view is added and the container is bound to shadowStyle.
 */
package unnamed

import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecore.utils.LogUtils

class CardContainerRenderJob(
    private val cardData: PermanentCardModel,
    private val container: ExposureShadowLayout,
    private val shadowStyle: RecentServiceRecord,
    private val fallbackRenderer: EBookRecentListAdapter,
    private val serviceModel: RecentServiceModel,
) {
    suspend fun render() {
        // 卡片渲染
        PermanentFactory.createView(cardData)?.let { cardView ->
            (cardView.parent as? ViewGroup)?.apply {
                layoutTransition = null
                cardView.clearAnimation()
                this.removeView(cardView)
            }
            val childAt = container.getChildAt(0)
            // Clears when there are several children or when the one child is a different view, so
            // rendering the same view again keeps it in place.
            if (container.childCount > 1 || childAt != null && childAt != cardView) {
                LogUtils.d("addCardToContainer removeAllViews")
                container.removeAllViews()
            }
            try {
                container.addView(cardView)
                LogUtils.d("addCardToContainer addView")
            } catch (e: Exception) {
                LogUtils.e("addCardToContainer addView Failure,message=${e.message}")
            }
            // 在View添加到布局之后绑定View
            container.bindCard(shadowStyle, null, true, false, null)
        } ?: run {
            LogUtils.d("createRealCardToContainer createView null")
            fallbackRenderer.bindShadowImage(container, serviceModel)
        }
    }
}
