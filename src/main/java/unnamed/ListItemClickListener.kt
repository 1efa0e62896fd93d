/*
 * Handles a click on a list row: it finds the row's ViewHolder through the view's tag, maps its
 * adapter position to an entry in the adapter's shelfServices, and passes that entry and position
 * to itemEventListener.updateProgress. Any failed lookup logs an error and drops the click.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class ListItemClickListener(private val adapter: ListHorSlideGroupServicesAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // 防止重复点击
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        // A missing tag, or a tag that is not a ViewHolder, stops the click here.
        val viewHolder = v.tag as? RecyclerView.ViewHolder
        if (viewHolder == null) {
            Logger.e(
                "ListHorSlideGroupServicesAdapter",
                "handle itemClickListener failure,tag convert viewHolder failure"
            )
            return
        }

        val position = viewHolder.absoluteAdapterPosition
        // A ViewHolder reports NO_POSITION while it is not bound to an adapter item.
        if (position == RecyclerView.NO_POSITION) {
            Logger.e(
                "ListHorSlideGroupServicesAdapter",
                "handle itemClickListener failure,getViewHolder position failure"
            )
            return
        }
        // getOrNull returns null for a position past the end, such as position 5 in a list of 5
        // entries.
        val serviceBean = adapter.shelfServices.getOrNull(position)
        if (serviceBean == null) {
            Logger.e(
                "ListHorSlideGroupServicesAdapter",
                "handle itemClickListener failure,Failed to get element"
            )
            return
        }

        adapter.itemEventListener.updateProgress(serviceBean, position)
    }
}
