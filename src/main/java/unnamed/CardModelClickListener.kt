package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Passes the clicked model to the owner unless the click is a double click.
 */
class CardModelClickListener(
    private val model: UniformModel?,
    private val owner: ShadowOwner
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Double clicks are dropped before the model is checked.
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        // A null model makes the click a no-op.
        model?.let { owner.onModelClick(it) }
    }
}
