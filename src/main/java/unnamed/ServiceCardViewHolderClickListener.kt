/*
 * Forwards a click on a service card holder to the adapter, passing the holder's current adapter
 * position and the view's context, and skips double clicks.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

class ServiceCardViewHolderClickListener(
    private val adapter: ServiceCardAdapter,
    private val holder: ServiceCardAdapter.ServiceCardViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            adapter.adItemClickAction(holder.bindingAdapterPosition, v.context)
        }
    }
}
