/*
 * Forwards a click on a card view to the adapter's onCardClick, passing the adapter's category and
 * the view's UniformModel tag.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class ModelClickListener(
    val adapter: GameCardMoreListAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!DoubleClickUtils.isDoubleClick()) {
            // Tags that are not a UniformModel are ignored.
            val uniformSub = view.tag as? UniformModel
            uniformSub?.let { adapter.onCardClick.invoke(adapter.category, it) }
        }
    }
}
