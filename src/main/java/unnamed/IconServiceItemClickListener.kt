/*
 * Routes a non-double-click tap on an icon service item to the adapter's adItemClickAction, with
 * the holder's current position and the view's context.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class IconServiceItemClickListener(
    val adapter: IconServiceItemAdapter, val holder: IconServiceItemAdapter.MaterialViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        Logger.d("IconServiceItemAdapter", "item click")
        // bindingAdapterPosition is passed unchecked and can be RecyclerView.NO_POSITION when the
        // holder is unbound.
        adapter.adItemClickAction.invoke(holder.bindingAdapterPosition, v.context)
    }
}
