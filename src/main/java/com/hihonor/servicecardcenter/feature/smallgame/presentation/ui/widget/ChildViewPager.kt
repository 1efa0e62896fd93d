/*
 * Keeps this pager from losing its drag to a parent that intercepts touches, and does so only in
 * right-to-left layouts. Each dispatched event first updates the parent's intercept permission,
 * based on the drag direction and the current page, and then goes to the normal pager handling.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs

class ChildViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : HwViewPager(context, attrs) {
    /**
     * Touch-down point in whole pixels, reused by every move event of the same gesture.
     */
    private var x1 = 0
    private var y1 = 0

    private fun updateParentIntercept(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                x1 = ev.x.toInt()
                y1 = ev.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val x: Int = ev.x.toInt() - x1
                val y: Int = ev.y.toInt() - y1
                // A mostly vertical drag lets the parent intercept so it can scroll; for example,
                // x = 5 and y = -30 hands over.
                if (abs(x) < abs(y)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else if (x > 0) {
                    // At the last page a positive drag lets the parent take over, e.g. count 3,
                    // currentItem 2, x = +40, y = 10; on earlier pages the pager keeps the drag.
                    if (currentItem == adapter!!.count - 1) {
                        // 最后一页位置
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem < adapter!!.count - 1) {
                        // 非最后一页位置
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (x == 0) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    if (currentItem == 0) {
                        // 第一页位置
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem > 0) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only right-to-left layouts adjust parent interception; other layouts go straight to the
        // pager.
        if (isRTL()) {
            try {
                updateParentIntercept(ev)
            } catch (e: Exception) {
                LogUtils.e("ChildViewPager err $ev")
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
