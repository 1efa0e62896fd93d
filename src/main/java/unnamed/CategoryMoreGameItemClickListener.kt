/*
 * Handles a tap on one game item by passing its model to the adapter's onItemClick, ignoring
 * clicks that DoubleClickUtils flags as repeated.
 */
package unnamed

import android.view.View

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class CategoryMoreGameItemClickListener(private val presenter: CategoryMoreGameAdapter, private val gameModel: GameUniformModel) : View.OnClickListener{
    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        presenter.onItemClick(gameModel)
    }

}
