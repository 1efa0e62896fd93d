/*
 * Ignores double clicks. Otherwise, only while footerState is 2, it posts a footer scroll on the
 * adapter's RecyclerView when one is set.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

class RecyclerClickListener(@JvmField val owner: DynamicCardShelfFloorAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!DoubleClickUtils.isDoubleClick(view) && owner.footerState == 2) {
            owner.recyclerView?.let { rv ->
                owner.postFooterScroll(rv, true)
            }
        }
    }
}
