/*
 * Forwards a click on a RecyclerView item to the adapter's adItemClickAction, passing the holder's
 * current binding position and the adapter's activity, unless the click counts as a double click.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DoubleClickUtils

class AdapterItemClickListener(private val adapter: IconServiceItemAdapter, private val holder: RecyclerView.ViewHolder):View.OnClickListener {

    override fun onClick(v: View) {
        adapter.apply {
            if (!DoubleClickUtils.isDoubleClick(v)) {
                adItemClickAction(holder.bindingAdapterPosition, activity)
            }
        }
    }
}
