package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Long press on an icon row of the mixed page. No row menu is joined to these rows yet, so the
 * press is left unconsumed.
 */
class ServiceItemLongClickListener(private val item: UniformModel?, private val holder: IconRowHolder) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = false
}
