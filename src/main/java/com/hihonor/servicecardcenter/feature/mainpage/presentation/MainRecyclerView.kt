/*
 * A RecyclerView subclass that always reports nested scrolling as enabled and logs touch events.
 * It drops children whose addView throws IllegalStateException instead of crashing. For grid and
 * staggered grid layout managers, it places children in grid layout animations with positions
 * counted from the last child. It also records whether a touch sequence moved vertically past the
 * touch slop; the flag is only set here, so callers read it with isMoved and clear it with
 * setMoved.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation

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

class MainRecyclerView(context: Context, attributeSet: AttributeSet?) :
    HwRecyclerView(context, attributeSet, 0) {

    private var downY: Int = 0
    private var moved = false

    override fun isNestedScrollingEnabled(): Boolean {
        return true
    }

    /**
     * A failing add logs the index and leaves the child out, so layout goes on without it.
     */
    override fun addView(child: View?, index: Int) {
        try {
            super.addView(child, index)
        } catch (e: IllegalStateException) {
            LogUtils.d("addView at $index failed!")
        }
    }

    /**
     * Grid cells are counted back from the last child, so the last child always takes the last
     * column and row. For example, count 10 with 4 columns gives rowsCount 3. Index 9 maps to
     * column 3, row 2. Index 0 maps to column 2, row 0, the partial leading row.
     */
    override fun attachLayoutAnimationParameters(
        child: View?,
        params: ViewGroup.LayoutParams?,
        index: Int,
        count: Int
    ) {
        // A null layout manager fails both type checks, so the default placement is used.
        layoutManager.let {
            if (adapter != null && (it is GridLayoutManager || it is StaggeredGridLayoutManager)) {
                // Existing grid parameters on the child are reused and overwritten, not
                // reallocated.
                var lp = params?.layoutAnimationParameters as?
                        GridLayoutAnimationController.AnimationParameters
                if (lp == null) {
                    lp = GridLayoutAnimationController.AnimationParameters()
                    params?.layoutAnimationParameters = lp
                }
                val columns = if (it is GridLayoutManager) it.spanCount else
                    (it as StaggeredGridLayoutManager).spanCount
                lp.count = count
                lp.index = index
                lp.columnsCount = columns
                // Ceiling division, so a partial row still counts as a row.
                lp.rowsCount = (count + columns - 1) / columns
                val invertedIndex = count - 1 - index
                lp.column = columns - 1 - invertedIndex % columns
                lp.row = lp.rowsCount - 1 - invertedIndex / columns
                // Returning here skips the default placement, which would otherwise replace these
                // grid positions.
                return
            }
        }
        super.attachLayoutAnimationParameters(child, params, index, count)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NESTED dispatchTouchEvent action: ${ev.action}")
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NESTED onInterceptTouchEvent action: ${ev.action}")
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NESTED onTouchEvent action: ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // moved is not cleared on a new down event; it stays true until setMoved(false).
                downY = ev.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // Once set, the flag is not rechecked for the rest of the gesture or later
                // gestures.
                if (!moved) {
                    val range = computeVerticalScrollRange()
                    // A scroll range of zero means there is nothing to scroll, so no move is
                    // recorded.
                    if (range > 0) {
                        // For example, with a slop of 24, a down at y 100 and a move to y 130 give
                        // 30, which is at least 24, so moved becomes true.
                        moved = (abs(
                            downY - ev.y
                        ) >= ViewConfiguration.get(context).scaledTouchSlop)
                    }
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    fun isMoved(): Boolean = moved

    fun setMoved(moved: Boolean) {
        this.moved = moved
    }
}
