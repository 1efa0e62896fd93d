/*
 * Click listener for shelf items. It calls adapter.onMoreClick with the adapter's activity, the
 * shelf bean and the view holder, and ignores clicks that DoubleClickUtils reports as double
 * clicks.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class ShelfItemClickListener(
    private val adapter: WxGameSubjectProxy,
    private val bean: HomeShelfModel,
    private val holder: WxGameSubjectProxy.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            adapter.onMoreClick(adapter.activity, bean, holder)
        }
    }
}
