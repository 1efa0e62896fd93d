/*
 * Forwards a click on a list item to the adapter's click action, with the holder's current adapter
 * position and the view's context, unless DoubleClickUtils flags it as a repeat.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class IconServiceClickListener(
    private val adapter: IconServiceItemAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            Logger.d("IconServiceItemAdapter", "open click")
            adapter.adItemClickAction(
                holder.bindingAdapterPosition,
                view.context
            )
        }
    }

}
