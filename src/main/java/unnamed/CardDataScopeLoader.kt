/*
 * Builds a permanent card view through the factory and, when one is created, shows it inside the
 * holder's shadow layout. It then always binds the range card's content, telling the adapter
 * whether a real card is shown.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecore.utils.LogUtils

/**
 * 创建常驻卡片视图，成功时显示真实卡片，然后绑定卡片内容。
 */
private suspend fun loadCardDataScope(
    card: PermanentCardModel,
    permanentCardWidthScall: Int,
    miniCardWidthScall: Int,
    viewHolder: CardAdapter2.CardViewHolder,
    adapter: CardAdapter2,
    rangeCard: RangeCard
) {
    val realCardView: View? = PermanentFactory.createView(card)
    if (realCardView != null) {
        LogUtils.i("loading real card")
        // "S"-sized cards use the permanent width scale, and every other size uses the mini scale.
        val widthScall =
            if (card.size() == "S") permanentCardWidthScall else miniCardWidthScall
        CardShelfUtil.showRealCard(viewHolder.shadowLayout, realCardView, card.type(), widthScall, permanentCardWidthScall, "")
    }
    val needStatusBar = realCardView != null
    adapter.bindCardContent(viewHolder, rangeCard, needStatusBar)
}
