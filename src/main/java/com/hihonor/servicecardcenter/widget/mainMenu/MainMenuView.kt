/*
 * Menu panel that shows a list of label items in a MenuListView and reports which item is tapped.
 * setItemData sorts the items by their numeric type, computes a shape slot for each row, installs
 * the adapter and click handler, and measures the list. The adapter picks each row's icon from the
 * item type and its background from the slot. When real-time blur is supported, it also puts a
 * blur behind the row and hides the row background. With reverse set, rows and clicks read the
 * data from the end, while the slots stay tied to display order.
 */
package com.hihonor.servicecardcenter.widget.mainMenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import java.util.ArrayList
import unnamed.DarkModeChecker
import unnamed.LabelProvider
import unnamed.RealTimeBlurSupport

class MainMenuView(context: Context) : FrameLayout(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewContext: Context = context

    /**
     * The only child view; setItemData wires its adapter and click handling.
     */
    val listView: MenuListView

    private var itemData: List<LabelProvider> = ArrayList()

    var itemClickListener: ((item: LabelProvider) -> Unit)? = null

    /**
     * Holds only the blur of the most recently bound row, because each getView call replaces it.
     */
    private var blurSwitch: HnBlurSwitch? = null

    /**
     * Shape slot for each display row, filled by computeItemPositions.
     */
    private var itemPositions = arrayOfNulls<Int?>(0)

    /**
     * Changing this recomputes the slots; when true, display row p maps to data index size - p -
     * 1.
     */
    var reverse: Boolean = false
        set(value) {
            field = value
            computeItemPositions(itemData)
        }

    init {
        listView = MenuListView(context)
        addView(listView)
    }

    fun setItemData(itemData: List<LabelProvider>) {
        // Stable sort by getMenuOrder: subtitles "3", "x", "1" give orders 3, 0, 1 and are shown
        // as x, 1, 3, so a missing or non-numeric subtitle sorts first.
        this.itemData = itemData.sortedWith(compareBy { getMenuOrder(it.subtitle?.toIntOrNull() ?: DEFAULT_VALUE) })
        computeItemPositions(this.itemData)
        listView.isVerticalScrollBarEnabled = false
        listView.divider = null
        listView.adapter = MenuAdapter()
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (this.itemData.size > position) {
                    val item = this.itemData[if (reverse) this.itemData.size - position - 1 else position]
                    itemClickListener?.invoke(item)
                }
            }
        // Measuring right away gives the list a size before it is laid out.
        listView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    fun getMenuOrder(menuType: Int): Int {
        // Types 1, 2 and 3 keep their own value as rank; any other value, including 4, ranks 0 and
        // sorts first.
        return when (menuType) {
            Integer.parseInt("2") -> 2
            Integer.parseInt("1") -> 1
            Integer.parseInt("3") -> 3
            else -> 0
        }
    }

    // Positions: 0 single item, 1 top, 2 bottom, 3 middle
    private fun computeItemPositions(itemData: List<LabelProvider>) {
        // Each new row starts at 0 and becomes 2 (bottom) once it follows another row, while the
        // row before it gains 1. For three rows the result is [1, 3, 2]; two rows give [1, 2] and
        // one row gives [0].
        itemPositions = arrayOfNulls<Int?>(itemData.size)
        for (i in itemData.indices) {
            val lastPosition = i - 1
            if (reverse) itemData.size
            itemPositions[i] = DEFAULT_VALUE
            if (i > 0) {
                itemPositions[lastPosition] = itemPositions[lastPosition]?.plus(1)
                itemPositions[i] = 2
            }
        }
    }

    /**
     * Caches the row's subviews on the row's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        var itemLayout: RelativeLayout? = null
        var iconView: ImageView? = null
        var titleView: TextView? = null
        var dividerView: View? = null
        var spaceTop: Space? = null
        var spaceBottom: Space? = null
    }

    inner class MenuAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return itemData.size
        }

        override fun getItem(position: Int): Any {
            return itemData[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val holder: ViewHolder
            val itemView: View
            LogUtils.d("getView position:$position ; mItemData:${itemData.size}")
            // Data index for this row, reversed when reverse is set; itemPositions below is read
            // by display position instead.
            val itemPosition = if (reverse) itemData.size - position - 1 else position
            // A new row is inflated and its holder stored in the tag; a recycled convertView is
            // expected to carry a ViewHolder tag from this adapter.
            if (convertView == null) {
                holder = ViewHolder()
                itemView = LayoutInflater.from(this@MainMenuView.context)
                    .inflate(R.layout.menu_item_view, parent, false)
                holder.itemLayout = itemView.findViewById(R.id.item)
                holder.iconView = itemView.findViewById(R.id.image)
                holder.titleView = itemView.findViewById(R.id.text)
                holder.dividerView = itemView.findViewById(R.id.divider)
                holder.spaceTop = itemView.findViewById(R.id.spaceTop)
                holder.spaceBottom = itemView.findViewById(R.id.spaceBottom)
                itemView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                itemView = convertView
            }

            holder.titleView?.text = itemData[itemPosition].title
            val menuType = itemData[itemPosition].subtitle
            // With a null subtitle no icon is set here, so a recycled row keeps its previous
            // image.
            if (menuType != null) {
                val intMenuType =
                    try {
                        // A non-numeric subtitle is logged and treated as 0, which falls through
                        // to the default icon.
                        Integer.parseInt(menuType)
                    } catch (t: Throwable) {
                        LogUtils.e(t)
                        DEFAULT_VALUE
                    }
                LogUtils.d("getView menuType:$intMenuType")

                holder.iconView?.setImageResource(
                    when (intMenuType) {
                        NumberUtils.toIntSafely("1") -> {
                            R.drawable.widget_ic_move
                        }

                        NumberUtils.toIntSafely("3") -> {
                            R.drawable.widget_ic_pin_regular
                        }

                        NumberUtils.toIntSafely("2") -> {
                            R.drawable.widget_ic_add_to_desk
                        }

                        NumberUtils.toIntSafely("4") -> {
                            R.drawable.widget_ic_pin_regular
                        }

                        else -> R.drawable.widget_ic_descover
                    }
                )
            }
            // The slot decides the background shape and the divider. Top and middle rows show the
            // divider; bottom and single rows hide it and add a bottom space unless they are the
            // last row.
            when (itemPositions[position]) {
                1 -> {
                    holder.itemLayout?.setBackgroundResource(R.drawable.menu_listtop_background)
                    holder.dividerView?.visibility = View.VISIBLE
                    holder.spaceTop?.visibility = View.GONE
                    holder.spaceBottom?.visibility = View.GONE
                }

                3 -> {
                    holder.itemLayout?.setBackgroundResource(R.drawable.menu_listview_background_selector)
                    holder.dividerView?.visibility = View.VISIBLE
                    holder.spaceTop?.visibility = View.GONE
                    holder.spaceBottom?.visibility = View.GONE
                }

                2 -> {
                    holder.itemLayout?.setBackgroundResource(R.drawable.menu_listbottom_background)
                    holder.dividerView?.visibility = View.GONE
                    if (position != itemData.size - 1) {
                        holder.spaceTop?.visibility = View.GONE
                        holder.spaceBottom?.visibility = View.VISIBLE
                    } else {
                        holder.spaceTop?.visibility = View.GONE
                        holder.spaceBottom?.visibility = View.GONE
                    }
                }

                0 -> {
                    holder.itemLayout?.setBackgroundResource(R.drawable.menu_listsingle_background)
                    holder.dividerView?.visibility = View.GONE
                    if (position != itemData.size - 1) {
                        holder.spaceTop?.visibility = View.GONE
                        holder.spaceBottom?.visibility = View.VISIBLE
                    } else {
                        holder.spaceTop?.visibility = View.GONE
                        holder.spaceBottom?.visibility = View.GONE
                    }
                }
            }
            // With blur on, the row background is mutated and made fully transparent so the blur
            // shows through; mutate keeps the change away from other users of the same resource
            // drawable.
            if (RealTimeBlurSupport.isSupported()) {
                // Dark mode and light mode pass different blur style values.
                blurSwitch = if (DarkModeChecker.isDarkMode()) {
                    HnBlurSwitch(
                        viewContext,
                        holder.itemLayout,
                        105
                    )
                } else {
                    HnBlurSwitch(
                        viewContext,
                        holder.itemLayout,
                        101
                    )
                }
                blurSwitch?.setViewBlurEnable(true)
                holder.itemLayout?.background?.mutate()?.alpha = 0
            }
            return itemView
        }
    }
}
