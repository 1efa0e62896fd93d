/*
 * Forwards clicks on one game item, with its model and position, to the adapter's optional
 * item-click callback, dropping clicks that DoubleClickUtils reports as repeats.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class RankGameClickListener(
    private val host: CategoryGameAdapter,
    private val gameModel: RankCategoryGameUniformModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            // The position is the one captured at construction, and nothing is invoked when the
            // callback is null.
            host.onItemClickWithPosition?.invoke(gameModel, position)
        }
    }

}
