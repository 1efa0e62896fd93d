/*
 * Lets a nested pager share swipes with its scrolling parent in right-to-left layouts. On touch
 * down it claims the gesture. On each move it hands the gesture back when the drag is mostly
 * vertical, or when the pager is already at its last or first page in the swipe direction. Outside
 * RTL the manual handling is skipped and only the base pager logic runs.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs

class ChildViewPager(context: Context, attrs: AttributeSet?) : HwViewPager(context, attrs) {

    /**
     * Touch-down coordinates, truncated to whole pixels, that each move event measures its
     * displacement against.
     */
    private var x1 = 0
    private var y1 = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //RTL环境下（阿拉伯语等），手动控制父级拦截
        if (isRTL()) {
            // Any exception, such as the non-null assertion failing on a missing adapter, is only
            // logged, and the event still reaches the base pager.
            try {
                interceptParentTouch(ev)
            } catch (e: Exception) {
                Logger.e(TAG, "ChildViewPager err $ev")
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun interceptParentTouch(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //首先获取到父控件的引用，即ViewParent，调用requestDisallowInterceptTouchEvent方法，传true,表示不许拦截，
                //接着在ACTION_MOVE事件中判断当前滑动方向，是否到达viewpager最左边和最右边，到达是就让父控件拦截他的事件
                parent.requestDisallowInterceptTouchEvent(true)
                x1 = ev.x.toInt()
                y1 = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // A tie between the two distances counts as horizontal. For example, dx 10 and dy
                // 10 falls through to the page checks.
                if (abs(moveX - x1) < abs(moveY - y1)) {
                    //意味着上下滑动，父组件拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (moveX - x1 > 0) {
                        // 手指向右移动,意味着页面会向左滑
                        if (currentItem == adapter!!.count - 1) {
                            // ViewPager在向左滑到底，父组件拦截
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (currentItem < adapter!!.count - 1) {
                            // 不拦截
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else if (moveX - x1 == 0) {
                        // 不拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // 手指向左移动,意味着页面会向右滑
                        if (currentItem == 0) {
                            // ViewPager在向右滑到底，父组件拦截
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (currentItem > 0) {
                            // 不拦截
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ChildViewPager"
    }
}
