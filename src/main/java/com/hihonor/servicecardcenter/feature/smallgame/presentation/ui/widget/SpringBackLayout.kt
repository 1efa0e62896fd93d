/*
 * Lets a container be pulled upward past the end of its RecyclerView and springs back when
 * released. dispatchTouchEvent watches each gesture. Once the list is at the bottom and moving is
 * true, upward drags shift this layout's own scroll offset at a damped rate and cancel the list's
 * handling, while downward drags undo the accumulated offset. On release, a Scroller animates
 * scrollY back to 0, and computeScroll applies each step. The scroll overrides keep scrollY at or
 * above 0, and on large screens all touches pass straight through.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.Logger
import unnamed.ColumnSystemManager
import kotlin.math.min

/**
 *小卡页面空闲时不响应滑动事件，只有recycleView滑动到底之后，再下滑的时候跟随recycleView的滑动变化
 */
class SpringBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Drives the release animation; computeScroll reads its positions.
     */
    private lateinit var mScroller: Scroller

    private var recyclerView: RecyclerView? = null
    private var intercepting = false
    /**
     * Finger travel accumulated while pulling, in raw pixels before damping; a positive value
     * means content is pulled up.
     */
    private var overScrollOffset = 0f
    private var lastRawY = 0f
    private var downTime = 0
    private var upTime = 0
    private var enabled = true
    private var moving = true
    private var springBackEnabled = true

    init {
        mScroller = Scroller(context, DecelerateInterpolator())
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While springBackEnabled is false, every touch is consumed here and nothing reaches the
        // children.
        if (!springBackEnabled) {
            return true
        }

        if (!enabled) {
            return super.dispatchTouchEvent(event)
        }
        if (ColumnSystemManager.isLargeScreen(context)) {
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                intercepting = false
                downTime = SystemClock.elapsedRealtime().toInt()
                overScrollOffset = 0f
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                intercepting = false
                if (scrollY > 0) {
                    upTime = SystemClock.elapsedRealtime().toInt()
                    // The spring-back time is the gesture's duration capped at 300 ms. A 120 ms
                    // drag returns in 120 ms, and a 2 s drag returns in 300 ms.
                    val time = upTime - downTime
                    mScroller.startScroll(
                        0, scrollY, 0, -scrollY, min(300, time)
                    )
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (intercepting) {
                    return true
                }
                Logger.d(
                    "SpringBackLayout",
                    "event.rawY:${event.rawY}lastY${lastRawY}isSlideToBottom(recycleView!!)" +
                        "${isSlideToBottom(recyclerView!!)}isMoving$moving"
                )

                //判断事件方向：向下滑动时event.getRawY > lastRawY，向上滑动时判断recyclerView是否滑动到底
                if ((event.rawY < lastRawY && isSlideToBottom(recyclerView!!) && moving) ||
                    (event.rawY >= lastRawY && overScrollOffset > 0)
                ) {
                    // A positive byY means the finger moved up since the last event.
                    var byY = lastRawY - event.rawY
                    // If a downward move is larger than the offset still pulled, byY is clamped to
                    // undo exactly that offset and the scroll returns to 0.
                    if (overScrollOffset < -byY) {
                        byY = -overScrollOffset
                        scrollBy(0, -scrollY)
                    } else {
                        // Damped scroll: a 37 px upward move scrolls 37 / 1.848 = 20 px after
                        // truncation.
                        scrollBy(0, (byY / 1.848f).toInt())
                    }

                    overScrollOffset += byY
                    lastRawY = event.rawY
                    //使滑动到底的RecyclerView不响应子View滑动
                    val timestamp = SystemClock.uptimeMillis()
                    // Each consumed move sends the RecyclerView a cancel, so it stops acting on
                    // the gesture while the layout is being pulled.
                    val cancel = MotionEvent.obtain(
                        timestamp, timestamp, MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                    )
                    recyclerView?.dispatchTouchEvent(cancel)
                    cancel.recycle()
                    return true
                } else {
                    // Tracking continues while not pulling, so the next move's direction is
                    // measured from this event.
                    lastRawY = event.rawY
                    return super.dispatchTouchEvent(event)
                }
            }
            // Once this is set, later MOVE events are consumed here until the next DOWN, UP or CANCEL.
            MotionEvent.ACTION_POINTER_DOWN, 261 -> {

                //被子View列表中断，再恢复滑动,向下滑动时event.getRawY > lastRawY
                if (event.rawY < lastRawY && isSlideToBottom(recyclerView!!) && moving) {
                    intercepting = true
                } else if (event.rawY > lastRawY && overScrollOffset > 0) {
                    intercepting = true
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This must run before any MOVE event, since the move handling dereferences recyclerView.
        findRecyclerView(this)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.currY)
            invalidate()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Resets only the visible offset; overScrollOffset is cleared on the next DOWN.
        scrollY = 0
    }

    /**
     * Starting an upward pull requires this flag, but undoing an existing pull does not check it.
     */
    fun setMoving(x: Boolean) {
        moving = x
    }

    override fun scrollBy(x: Int, y: Int) {
        var byY = y
        // Clamp so scrollY never drops below 0: at scrollY 10, scrollBy(0, -25) becomes
        // scrollBy(0, -10).
        if (scrollY + byY < 0) {
            Logger.d("SpringBackLayout", "scrollBy currentScrollY = $scrollY  byY = $byY")
            byY = -scrollY
        }
        super.scrollBy(x, byY)
    }

    override fun scrollTo(x: Int, y: Int) {
        if (y < 0) {
            Logger.d("SpringBackLayout", " scrollTo Y = $y")
            super.scrollTo(x, 0)
            return
        }
        super.scrollTo(x, y)
    }

    /**
     * scrollBy, scrollTo and this setter all clamp negative values to 0, so content can only be
     * shifted upward.
     */
    override fun setScrollY(value: Int) {
        Logger.d("SpringBackLayout", "setScrollY value = $value")
        super.setScrollY(if (value < 0) 0 else value)
    }

    /**
     * Depth-first search. A direct child match returns at that level, but a match inside a nested
     * group does not end the outer loop, so a later match can replace it.
     */
    private fun findRecyclerView(v: ViewGroup) {
        val n = v.childCount
        for (i in 0 until n) {
            if (v.getChildAt(i) is RecyclerView) {
                recyclerView = (v.getChildAt(i) as RecyclerView)
                return
            }
            if (v.getChildAt(i) is ViewGroup) {
                findRecyclerView(v.getChildAt(i) as ViewGroup)
            }
        }
    }

    /**
     * 判读recyclerView是否滑动到底部
     */
    fun isSlideToBottom(view: RecyclerView): Boolean {
        // True when the visible extent plus the offset reaches the full range, e.g. 800 + 1200 >=
        // 2000.
        return view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange()
    }
}
