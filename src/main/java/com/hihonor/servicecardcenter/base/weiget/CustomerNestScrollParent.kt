/*
 * Acts as a nested-scroll parent for vertical scrolls. Before a list child scrolls, it may consume
 * the whole vertical delta so the search view can collapse or expand instead of the list moving.
 * That decision is made only in onNestedPreScroll, and the other callbacks only log and consume
 * nothing.
 */
package com.hihonor.servicecardcenter.base.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import androidx.core.view.NestedScrollingParent3

class CustomerNestScrollParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    LinearLayout(context, attrs), NestedScrollingParent3 {

    /**
     * When this is unset, both heights read as 0, so neither consume condition can hold and every
     * scroll passes to the child.
     */
    var searchViewAnim: HnSearchViewAutoHideAnimation? = null


    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        Logger.d("onNestedScrollAccepted")
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        Logger.d("onStartNestedScroll")
        // Accepting any scroll with a vertical axis is what makes the child send its pre-scroll
        // deltas here.
        return (axes and SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Position is null unless the target is an HwRecyclerView with a LinearLayoutManager, and
        // in that case no delta is consumed.
        val position =
            (target as? HwRecyclerView)?.layoutManager?.let { (it as? LinearLayoutManager)?.findFirstVisibleItemPosition() }
        Logger.d("CustomerNestScrollParent->","onNestedPreScroll: position=$position")
        if (position != null) {
            if (position == 0) {
                //这个位置是第一个卡片，如果要和searchView交互的话 要cover 住searchView 第一次收缩出现的偏移
                val searchViewCurrentHeight = searchViewAnim?.targetHeight ?: 0
                val searchViewOriginalHeight = searchViewAnim?.searchViewHolderOriginalHeight ?: 0
                Logger.d("CustomerNestScrollParent->","onNestedPreScroll:searchViewCurrentHeight:$searchViewCurrentHeight searchViewOriginalHeight=$searchViewOriginalHeight ")

                // Taking all of dy leaves nothing for the list, so while the first item is visible
                // the list stays still until these height checks fail. For example, dy=12 with
                // targetHeight 40 consumes all 12.
                if (dy > 0 && searchViewCurrentHeight > 0) {
                    // 注意，这里典型场景是用户手指向上滑，此时消费一部分子列表滑动，目的是收缩 searchView
                    consumed[1] = dy
                    Logger.d("onNestedPreScroll,,scrollUp")
                }
                if (dy < 0 && searchViewCurrentHeight < searchViewOriginalHeight) {
                    //注意这里典型场景是用户手指向下拉动，此时消费一部分向下滑动的动作来展开 searchView
                    consumed[1] = dy
                    Logger.d("onNestedPreScroll,,scrollDown")

                }
            }
        }

    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Leftover deltas are neither consumed nor passed on, and consumed is left unchanged.
        Logger.d("onNestedScroll")
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        Logger.d("onStopNestedScroll")

    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        Logger.d("onNestedScroll")

    }
}
