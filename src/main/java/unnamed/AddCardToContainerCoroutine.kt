/*
 * Places a card view from PermanentFactory into the binding's card container and binds the service
 * card's data to that container. When the factory returns a view, it is detached from any old
 * parent, the container is cleared if it holds anything else, and the view is added. Card types 1
 * and 3 also get a CardPostRunnable posted to the container. When no view is returned, the adapter
 * binds the card image instead, and the container is bound with the third flag set to false.
 */
package unnamed

import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.data.bean.toPermanent
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSubjectServiceCardBinding
import com.hihonor.servicecore.utils.LogUtils

/**
 * 添加卡片容器协程
 * 处理卡片容器的添加和更新逻辑
 */
class AddCardToContainerCoroutine(
    private val cardInfo: PermanentCardModel,
    private val adapter: RecommendSubjectCardAdapter,
    private val binding: ItemRecommendSubjectServiceCardBinding,
    private val serviceCard: ServiceCard
) {

    suspend fun addCard() {
        val view = PermanentFactory.createView(cardInfo, false)
        if (null != view) {
            // 先从原父容器中移除
            val parent = view.parent
            // A view can have only one parent, and addView throws if it still has one, so it is
            // detached first; setting the old parent's layoutTransition to null stops the removal
            // from being animated.
            if (null != parent) {
                (parent as ViewGroup).layoutTransition = null
                view.clearAnimation()
                parent.removeView(view)
            }
            val container = binding.cslCardContainer
            val childAt = container.getChildAt(0)
            // Clears the container when it holds more than one child, or one child that is not
            // this view, so the card becomes its only child.
            if (container.childCount > 1 || (childAt != null && childAt != view)) {
                LogUtils.d("addCardToContainer removeAllViews")
                container.removeAllViews()
            }

            // An add failure is only logged, not thrown, so the bindCard call below still runs.
            try {
                container.addView(view)
                LogUtils.d("addCardToContainer addView")
            } catch (e: Exception) {
                LogUtils.e("addCardToContainer addView type=${cardInfo.type} failed,message=${e.message}")
            }

            // 类型为 1 或 3 的卡片在容器下一次布局时再处理
            when (cardInfo.type) {
                1,
                3 -> {
                    // Posting puts CardPostRunnable on the container's message queue, so it runs
                    // after this method has added the view.
                    binding.cslCardContainer.post(
                        CardPostRunnable(view, binding, container)
                    )
                }
            }

            // The third argument is true here and false in the fallback branch; this is the only
            // difference between the two bindCard calls.
            binding.cslCardContainer.bindCard(serviceCard.toPermanent(), serviceCard.recallAppInfo?.appIconUrl, true, false, null)
        } else {
            LogUtils.d("createRealCardToContainer createView null")
            // Fallback when the factory returns no view: the adapter binds the card image first,
            // then the container is bound.
            adapter.bindCardImage(binding, serviceCard)
            binding.cslCardContainer.bindCard(serviceCard.toPermanent(), serviceCard.recallAppInfo?.appIconUrl, false, false, null)
        }
    }
}
