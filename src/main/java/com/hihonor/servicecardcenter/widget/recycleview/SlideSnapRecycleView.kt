/*
 * Keeps a horizontal list's position across state save and restore, padding changes and detach by
 * tracking an anchor item. The anchor is the first visible item when more than half of it shows,
 * otherwise the next item. Saving stores the anchor in a SlideSnapRecycleViewSaveState. Restoring
 * scrolls to it with zero offset and posts DispatchRunnable4. Detaching clears any horizontal
 * translation and scrolls to the anchor. Growing start padding scrolls the content by the added
 * amount.
 */
package com.hihonor.servicecardcenter.widget.recycleview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL

import unnamed.DispatchRunnable4

/**
 * 快速定位滑动RecycleView
 * 设备变窗，或者屏幕旋转时，保持之前滑动位置
 *
 */
open class SlideSnapRecycleView(context: Context, attrs: AttributeSet?) :
    HorNestedRecycleView(context, attrs) {

    companion object {
        /**
         * INITIAL_POSITION.dec() is -1 and marks "no anchor" throughout.
         */
        const val INITIAL_POSITION = 0
    }

    /**
     * 获取可视位置
     * @return
     */
    private fun getAnchorsPosition(): Int {
        // The method returns -1 if there is no LinearLayoutManager, no visible item or no view for
        // that position.
        val layoutManager = getLayoutManager()
        val linearLayoutManager = layoutManager as? LinearLayoutManager?
        if (linearLayoutManager == null) {
            return INITIAL_POSITION.dec()
        }
        val firstPos = linearLayoutManager.findFirstVisibleItemPosition()
            .let {
                if (it == RecyclerView.NO_POSITION) null else it
            }
            ?: return INITIAL_POSITION.dec()
        val firstView = linearLayoutManager.findViewByPosition(firstPos)
            ?: return INITIAL_POSITION.dec()
        val viewWidth: Int = firstView.width
        val viewLeft: Int = firstView.left
        // In LTR, right is the visible width when the item is partly scrolled off the start (left
        // < 0); otherwise the whole width counts.
        var visibleEdge: Int = firstView.right
        if (isRTL()) {
            val viewOnScreen = IntArray(2)
            firstView.getLocationOnScreen(viewOnScreen)
            val recyclerViewOnScreen = IntArray(2)
            this@SlideSnapRecycleView.getLocationOnScreen(recyclerViewOnScreen)
            // In RTL, overlap is how far the item's right edge extends past the list's right edge
            // on screen. A width of 400 with overlap 150 leaves 250 visible, which is 62.5%.
            val overlap: Int =
                (viewOnScreen[0] + viewWidth) - (recyclerViewOnScreen[0] + this@SlideSnapRecycleView.width)
            visibleEdge = if (overlap >= 0) viewWidth - overlap else viewWidth
        } else if (viewLeft >= 0) {
            visibleEdge = viewWidth
        }
        val visibleVolume: Float = visibleEdge.toFloat() / viewWidth.toFloat()
        // The test is strictly above 50%: an item showing exactly 200 of 400 pixels gives firstPos
        // + 1.
        val result: Int = if (visibleVolume * 100 > 50) firstPos else firstPos.inc()
        Logger.d("SlideSnapRecycleView ->", "anchorsPosition = $result")
        return result
    }

    final override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        //设置padding时，按增加的起始padding处理scroll。
        val diff = left - paddingStart
        // The offset is counted only when start padding grows from a non-zero value; 16 to 40
        // gives 24. It is read before super changes paddingStart.
        val offset = diff.takeIf { it > 0 }
            ?.let {
                if (paddingStart != 0) it else null
            } ?: 0
        super.setPadding(left, top, right, bottom)
        if (offset <= 0) {
            return
        }
        // The content scrolls back by the offset in LTR (-24) and forward by twice it in RTL (48).
        scrollBy(if (isRTL()) 2 * offset else -offset, 0)
    }

    final override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        //设置padding时，按增加的起始padding处理scroll。
        val diff = start - paddingStart
        val offset = diff.takeIf { it > 0 }
            ?.let {
                if (paddingStart != 0) it else null
            } ?: 0
        super.setPaddingRelative(start, top, end, bottom)
        if (offset <= 0) {
            return
        }
        // Same rule as setPadding, applied to the relative start value.
        scrollBy(if (isRTL()) 2 * offset else -offset, 0)
    }

    public final override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // When an anchor exists, only the custom state is returned and superState is dropped.
        val anchorsPosition = getAnchorsPosition()
            .takeIf { it != INITIAL_POSITION.dec() }
        anchorsPosition?.let {
            val outState = SlideSnapRecycleViewSaveState()
            outState.position = it
            return outState
        }
        return superState
    }

    public final override fun onRestoreInstanceState(state: Parcelable?) {
        //还原上次界面UI位置
        if (state is SlideSnapRecycleViewSaveState) {
            // super receives null, so none of its own list state is restored from this path.
            super.onRestoreInstanceState(null)
            val layoutManager = getLayoutManager()
            val linearLayoutManager = layoutManager as? LinearLayoutManager?
                ?: return
            // 还原
            val itemPos = state.position
            // Offset 0 aligns the anchor item's start with the list's start.
            linearLayoutManager.scrollToPositionWithOffset(itemPos, 0)
            Logger.d("SlideSnapRecycleView ->", "onRestore scroll " + itemPos)
            post(DispatchRunnable4(linearLayoutManager, state, 3))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onDetachedFromWindow() {
        Logger.d("SlideSnapRecycleView ->", "onDetachedFromWindow")
        super.onDetachedFromWindow()
        //窗口移除的时候将translationX置为0。
        val transX = this.translationX
        // A leftover horizontal translation is reset and onOverScrollEnd is called so overscroll
        // handling can finish.
        if (transX != 0f) {
            this.translationX = 0f
            onOverScrollEnd()
        }
        // The anchor is found after super's detach, and the list is scrolled to it so reattaching
        // starts on that item.
        getAnchorsPosition()
            .takeIf { it != INITIAL_POSITION.dec() }
            ?.let { anchorsPosition ->
                val layoutManager = getLayoutManager()
                val linearLayoutManager = layoutManager as? LinearLayoutManager?
                val offset = 0
                linearLayoutManager?.scrollToPositionWithOffset(anchorsPosition, offset)
                Logger.d("SlideSnapRecycleView ->"
                        , "onDetached scroll " + anchorsPosition + ",offset " + offset)
            }

    }
}
