/*
 * List used as the menu body. It sizes itself to show every row without scrolling, with a width
 * bounded by the column grid and by the room beside parentStart.
 */
package com.hihonor.servicecardcenter.widget.mainMenu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView
import com.hihonor.android.widget.columnsystem.HwColumnSystem
import com.hihonor.servicecore.utils.extension.getScreenWidth
import kotlin.math.min
import unnamed.AppContext

class MenuListView(context: Context) : ListView(context) {

    private var totalHeight = 0

    /**
     * Start coordinate that limits the menu width in onMeasure, together with startFollow.
     */
    var parentStart: Int = 0

    private var startFollow: Boolean = false

    init {
        selector = ColorDrawable(Color.TRANSPARENT)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
        startFollow = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        totalHeight = 0
        var view: View? = null
        var realWidth = 0

        // Every row is built and measured with one reused view: heights are summed and the width
        // takes the widest row. An adapter must be set before measuring.
        for (i: Int in 0 until adapter.count) {
            view = adapter.getView(i, view, this)
            view!!.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            totalHeight += view.getMeasuredHeight()
            if (view.getMeasuredWidth() > realWidth) {
                realWidth = view.getMeasuredWidth()
            }
        }
        // Available room is the screen width minus parentStart minus the grid margin when
        // startFollow is true, and parentStart minus the gutter otherwise.
        val measuredMenuWidth =
            if (startFollow) AppContext.getAppContext().getScreenWidth() - parentStart - HwColumnSystem(
                context
            ).margin else
                parentStart - HwColumnSystem(
                    context
                ).gutter
        val columnWidth = HwColumnSystem(context).getColumnWidth(3).toInt()
        val columnWidth8 = HwColumnSystem(context).getColumnWidth(2).toInt()
        // Row width is clamped between the 2-column and 3-column widths: with 300 and 450, a
        // 200-wide row gives 300, and the available room can still reduce that.
        val maxWidth = if (realWidth > columnWidth) columnWidth else {
            if (realWidth < columnWidth8) {
                columnWidth8
            } else {
                realWidth
            }
        }
        val realMeasuredWidth = min(maxWidth, measuredMenuWidth)
        val widthSpec = MeasureSpec.makeMeasureSpec(realMeasuredWidth, MeasureSpec.EXACTLY)
        // The height is exactly the sum of all rows, so the list never scrolls.
        val heightSpec = MeasureSpec.makeMeasureSpec(this.totalHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setStartFollow(startFollow: Boolean) {
        this.startFollow = startFollow
    }
}
