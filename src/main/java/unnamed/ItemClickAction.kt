package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Forwards a click on the item at [position] to the adapter's listener, ignoring double clicks.
 */
class ItemClickAction(
    private val adapter: SmallGameAdapter,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        if (DoubleClickUtils.isDoubleClick()) return
        // A position beyond newData passes a null item, while the position itself is still sent.
        adapter.gameItemClickListener.invoke(
            adapter.data?.category,
            adapter.data?.newData?.getOrNull(position),
            position
        )
    }
}
