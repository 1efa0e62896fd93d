/*
 * Forwards a tap on an icon item to the adapter's adItemClickAction, passing the holder's position
 * at click time and the view's context, and ignores taps that DoubleClickUtils flags as a double
 * click.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

/**
 * icon item点击
 */
class IconItemClickListener(private val adapter: IconServiceItemAdapter,private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            Logger.d("IconServiceItemAdapter", "item click")
            adapter.adItemClickAction(holder.bindingAdapterPosition, v.context)
        }
    }
}
