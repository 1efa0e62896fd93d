/*
 * Lets the parent view take a swipe from this pager, but only in a right-to-left layout.
 * dispatchTouchEvent first calls updateParentIntercept, which notes where the gesture started and
 * on each move decides whether the parent may intercept. The pager's normal dispatch then handles
 * the event whatever was decided.
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs

/**
 * 支持左滑时事件向上传递的Pager
 */
class ChildViewPager : HwViewPager {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The last ACTION_DOWN point in whole pixels; each later ACTION_MOVE is measured from it, not
     * from the previous move.
     */
    var x1 = 0
    var y1 = 0

    /**
     * The DOWN event always blocks the parent first, so the pager owns the gesture until a MOVE
     * releases it; adapter!! throws when no adapter is set, and the caller catches that.
     */
    fun updateParentIntercept(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                x1 = event.x.toInt()
                y1 = event.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Mostly vertical moves go to the parent; a tie counts as horizontal: DOWN at
                // (100,50) and MOVE to (130,80) gives 30 < 30 false, so the horizontal branches
                // run.
                if (abs(x-x1)<abs(y-y1)){
                    parent.requestDisallowInterceptTouchEvent(false)
                }else{
                    if (x- x1 >0){ // 向右滑，viewPager处理
                        // Example: with 4 pages on page 3 (index 3 == count-1), moving from x 100
                        // to 130 lets the parent intercept.
                        if (currentItem == adapter!!.count-1){ // 如果已经处于最后一页,上层view处理
                            parent.requestDisallowInterceptTouchEvent(false)
                        }else if (currentItem<adapter!!.count-1){ // 没到最后一页,viewPager处理
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }else if (x-x1 == 0){
                        parent.requestDisallowInterceptTouchEvent(true)
                    }else{ // 向左滑，如果当前item不是0，按原来逻辑（事件不下发父控件）往前滑
                        if (currentItem ==0) { // 第一个item时，向左滑动交给父控件处理
                            parent.requestDisallowInterceptTouchEvent(false)
                        }else if (currentItem>0){ // 非第一个item时
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }

            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A failure in the decision is only logged, so the touch still reaches the pager.
        if (isRTL()){ // 只有RTL布局时才进行处理
            try {
                updateParentIntercept(ev)
            }catch (e:Exception){
                LogUtils.e("ChildViewPager err $ev")
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
