/*
 * Forwards one rank-category game item's model and position to the adapter's optional click
 * callback, dropping clicks that DoubleClickUtils reports as repeated.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class RankCategoryClickListener(
    private val adapter: CategoryGameAdapter,
    private val gameUniformModel: RankCategoryGameUniformModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(view = v)) {
            adapter.onItemClickWithPosition?.invoke(gameUniformModel, position)
        }
    }
}
