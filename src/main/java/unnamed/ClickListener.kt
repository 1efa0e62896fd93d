/*
 * Dispatches a view click to one of two handlers, chosen by the integer passed at construction.
 * For type 0, it treats the held object as a recent-services adapter and drops repeated clicks. It
 * then reads the ViewHolder stored in the view's tag, maps its adapter position to an item and
 * passes that item to the adapter's listener, logging and stopping at whichever step fails. Any
 * other type treats the object as a load-more holder and calls its callback unless the click is a
 * repeat.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

/** 点击监听器类，用于触发不同的点击事件处理 */
class ClickListener(private val objectInstance: Any, private val positionType: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (positionType) {
            // 点击事件触发 RecentServicesItemAdapter 的 itemClickListener
            0 -> {
                // The cast smart-casts objectInstance for the rest of this branch; an object of
                // another type throws ClassCastException here.
                objectInstance as RecentServicesItemAdapter
                // 防止重复点击
                if (DoubleClickUtils.isDoubleClick(view)) return
                // 使用 view.tag 获取 ViewHolder，并安全转换类型
                val viewHolder = view.tag as? RecyclerView.ViewHolder
                if (viewHolder == null) {
                    Logger.e(
                        "RecentServicesItemAdapter",
                        "handle itemClickListener failure,TAG convert viewHolder failure",
                    )
                    return
                }
                // 通过 viewHolder 的 absoluteAdapterPosition 获取被点击的元素
                viewHolder.absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { absoluteAdapterPosition ->
                        objectInstance.items.getOrNull(absoluteAdapterPosition)
                            ?.let { entity ->
                                // 委托给外部监听器处理点击事件
                                objectInstance.listener.onItemClick(entity)
                            }
                            ?: Logger.e(
                                "RecentServicesItemAdapter",
                                "handle itemClickListener failure,Failed to get element",
                            )
                    }
                    ?: Logger.e(
                        "RecentServicesItemAdapter",
                        "handle itemClickListener failure,getViewHolder position failure",
                    )
            }
            else -> {
                // 点击加载更多时触发 loadMoreListener
                objectInstance as LoadMoreViewHolder4
                if (!DoubleClickUtils.isDoubleClick(view)) objectInstance.loadMoreListener()
            }
        }
    }
}
