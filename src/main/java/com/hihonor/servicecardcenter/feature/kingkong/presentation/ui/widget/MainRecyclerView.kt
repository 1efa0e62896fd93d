/*
 * A recycler view that logs every touch callback, records whether a drag has moved vertically past
 * the touch slop, and keeps nested scrolling enabled. An ACTION_DOWN stores its y position, and
 * later ACTION_MOVE events measure their distance from it to set moved. With a grid or staggered
 * grid layout manager, the view fills in grid animation parameters itself. A child insertion that
 * throws IllegalStateException is logged and dropped.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

import kotlin.math.abs

internal class MainRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : HwRecyclerView(context, attrs, 0) {

    /**
     * The y position of the last ACTION_DOWN, truncated to whole pixels.
     */
    private var touchDownY = 0

    // Set once a vertical move beyond the touch slop has been seen
    var moved = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NESTED onInterceptTouchEvent action: ${ev.action}")
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NESTED dispatchTouchEvent action: ${ev.action}")
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NESTED onTouchEvent action: ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // The check runs only while moved is still false and the content has a vertical
                // scroll range, so moving back inside the slop never clears the flag.
                if (!moved && computeVerticalScrollRange() > 0) {
                    // For example, with a down event at y=100 and a slop of 24 px, a move to y=130
                    // gives a distance of 30, which is at least 24, so moved becomes true.
                    moved = abs(touchDownY - ev.y) >= ViewConfiguration.get(context).scaledTouchSlop
                }
            }

            else -> {}
        }
        return super.onTouchEvent(ev)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return true
    }

    override fun attachLayoutAnimationParameters(
        child: View?,
        params: ViewGroup.LayoutParams?,
        index: Int,
        count: Int
    ) {
        val layoutManager = this.layoutManager
        val adapter = this.adapter
        if (adapter == null || layoutManager !is GridLayoutManager
            && layoutManager !is StaggeredGridLayoutManager
        ) {
            super.attachLayoutAnimationParameters(child, params, index, count)
        } else {
            var animParams =
                params?.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters
            if (animParams == null) {
                animParams = GridLayoutAnimationController.AnimationParameters()
                params?.layoutAnimationParameters = animParams
            }
            var columns = 0
            if (layoutManager is GridLayoutManager) {
                columns = layoutManager.spanCount
            } else if (layoutManager is StaggeredGridLayoutManager) {
                columns = layoutManager.spanCount
            }
            animParams.count = count
            animParams.index = index
            animParams.columnsCount = columns
            animParams.rowsCount = (count + columns - 1) / columns
            // Positions are counted from the end, so the last child lands in the last column of
            // the last row and only the first row can be short. With 7 children and 3 columns,
            // rowsCount is 3, index 0 gets column 2 row 0, and index 4 gets column 0 row 2.
            animParams.column = columns - 1 - (count - 1 - index) % columns
            animParams.row = animParams.rowsCount - 1 - (count - 1 - index) / columns
        }
    }

    /**
     * If the insertion fails, the child is not added and the failure is only logged.
     */
    override fun addView(child: View, index: Int) {
        try {
            super.addView(child, index)
        } catch (e: IllegalStateException) {
            LogUtils.d("addView at $index failed!")
        }
    }

}
