package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameSubjectLayoutBinding
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Forwards a non-repeated click to the delegate's onMoreClick with the item, binding and position
 * captured at construction.
 */
class WxGameSubjectClickListener(
    private val delegate: SubjectLayoutDelegate,
    private val bean: ShelfCategoryServicesFitModel,
    private val binding: ItemWxgameSubjectLayoutBinding,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        delegate.onMoreClick(bean, binding, position)
    }
}
