/*
 * Forwards touch, over-scroll and scroll-state events to three optional Boolean listeners, while
 * still passing each event on to HwRecyclerView. Touch callbacks fire before the parent handles
 * the event. Over-scroll and scroll-state callbacks fire after the parent's method returns.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

/**
 * 推荐页RecyclerView
 */
class RecommendCategoryRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    HwRecyclerView(context, attrs) {

    /**
     * ScrollStopListener，滚动结束回调
     */
    var scrollStopListener: ((Boolean) -> Unit)? = null

    /**
     * DownEventListener，Touch事件回调
     */
    private var downEventListener: ((Boolean) -> Unit)? = null

    /**
     * OnOverScrollEndListener，越界滚动开始与结束回调
     */
    var onOverScrollEndListener: ((Boolean) -> Unit)? = null

    fun setDownEventListener(listener: ((Boolean) -> Unit)?) {
        downEventListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Reports true on a finger down and false when the gesture ends by up or cancel. Move
            // and pointer events are not reported.
            MotionEvent.ACTION_DOWN -> downEventListener?.invoke(true)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> downEventListener?.invoke(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onOverScrollStart() {
        super.onOverScrollStart()
        // Despite its name, this listener also receives false when over-scroll starts, and true
        // when it ends.
        onOverScrollEndListener?.invoke(false)
    }

    override fun onOverScrollEnd() {
        super.onOverScrollEnd()
        onOverScrollEndListener?.invoke(true)
    }

    override fun onScrollStateChanged(i: Int) {
        super.onScrollStateChanged(i)
        // Only the idle state maps to true. Dragging and settling both report false.
        if (i == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
            scrollStopListener?.invoke(true)
        } else {
            scrollStopListener?.invoke(false)
        }
    }
}
