package unnamed

import android.view.View
import android.view.View.OnClickListener
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameSubjectLayoutBinding
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * The position is fixed when the listener is built and is not re-read when clicked.
 * Forwards a non-repeated click to the delegate's onMoreClick with the item, binding and position
 * captured at construction.
 */
class WxGameSubjectClickListener(
    private val adapter: SubjectLayoutDelegate,
    private val bean: ShelfCategoryServicesFitModel,
    private val binding: ItemWxgameSubjectLayoutBinding,
    private val position: Int
) : OnClickListener {
    override fun onClick(v: View) {
        // A tap that DoubleClickUtils flags as repeated is dropped, so onMoreClick does not run
        // twice.
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        adapter.onMoreClick(bean, binding, position)
    }
}
