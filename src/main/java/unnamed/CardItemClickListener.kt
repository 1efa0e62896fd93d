/*
 * Click listener bound to one shelf card. Unless DoubleClickUtils reports a repeated click, it
 * asks the adapter to open that card's detail with click source 1.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

class CardItemClickListener(
    private val owner: CardShelfFloorAdapter,
    private val item: RangeCard
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick().not()) {
            owner.openCardDetail(item, clickSource = 1)
        }
    }
}
