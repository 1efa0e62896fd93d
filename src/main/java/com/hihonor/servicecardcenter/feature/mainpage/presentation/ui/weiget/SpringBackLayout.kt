/*
 * A frame layout that adds a bottom overscroll bounce to a RecyclerView nested inside it. When the
 * list is at its bottom and the finger moves up, the layout scrolls itself, damped by smooth, and
 * cancels the list's touch. totalOverScroll tracks the finger distance, and a later downward move
 * pays it back. On up or cancel, a Scroller animates scrollY back to 0 through computeScroll.
 * scrollBy, scrollTo and setScrollY all clamp at 0. The effect is skipped when disabled or when
 * DeviceUtils.isOpenTahitiOrPad() is true. The hierarchy must contain a RecyclerView, because
 * moves dereference recyclerView with !!.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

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
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlin.math.min

class SpringBackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set when an extra pointer lands during overscroll; while it is true, moves are consumed
     * unseen until the next down, up or cancel.
     */
    private var isIntercepted = false
    private var recyclerView: RecyclerView? = null
    /**
     * Sum of undamped finger travel since the down, where positive means the layout is pulled up.
     */
    private var totalOverScroll = 0f
    /**
     * Elapsed-real-time milliseconds truncated to Int; upTime minus downTime sets the spring-back
     * duration.
     */
    private var downTime = 0
    private var upTime = 0
    private var lastRawY = 0f
    /**
     * Damping divisor: 100px of finger travel scrolls the layout (100 / 1.848).toInt() = 54px.
     */
    private val smooth = 1.848f
    private lateinit var mScroller: Scroller
    private var springBackEnabled = true // 默认开启回弹效果
    /**
     * When false, no new upward overscroll starts, but an existing one can still be pulled back.
     */
    var isMoving = true
    private var enabled = true // 是否启用该布局的 TouchEvent

    init {
        mScroller = Scroller(context, DecelerateInterpolator())
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returning true without calling super swallows the whole stream, so children get nothing.
        if (!enabled) {
            return true
        }

        if (!springBackEnabled) {
            return super.dispatchTouchEvent(event)
        }

        if (DeviceUtils.isOpenTahitiOrPad()) {
            return super.dispatchTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isIntercepted) {
                    return true
                }
                val y = event.rawY
                val cacheY = lastRawY
                LogUtils.d("event.rawY:$y" + "lastY" + cacheY + "isSlideToBottom(recycleView!!)" + isScrolledToBottom(recyclerView!!) + "isMoving" + isMoving)
                // Two cases apply: the finger moves up while the list is at its bottom and
                // isMoving holds, or the finger moves down or stays level while overscrolled.
                if ((event.rawY < lastRawY && isScrolledToBottom(recyclerView!!) && isMoving) || (event.rawY >= lastRawY && totalOverScroll > 0)) {
                    var dy = lastRawY - event.rawY
                    val scrollAmount: Int
                    // Example: with totalOverScroll 30 and a 50px downward move, dy is -50; since
                    // 50 > 30, dy becomes -30 and the scroll returns exactly to 0.
                    if (totalOverScroll < -dy) {
                        // 最后剩余的滑动距离会被消耗光
                        dy = -totalOverScroll
                        scrollAmount = -scrollY
                    } else {
                        scrollAmount = (dy / smooth).toInt()
                    }
                    scrollBy(0, scrollAmount)
                    totalOverScroll += dy
                    lastRawY = event.rawY
                    val now = SystemClock.uptimeMillis()
                    // The synthetic cancel stops the RecyclerView from acting on the same drag,
                    // and returning true keeps the event from super.
                    val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                    recyclerView?.dispatchTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                    return true
                }
                // Also updated on ordinary moves, so direction is always judged against the
                // previous event.
                lastRawY = event.rawY
            }

            MotionEvent.ACTION_DOWN -> {
                isIntercepted = false
                downTime = SystemClock.elapsedRealtime().toInt()
                totalOverScroll = 0f
                lastRawY = event.rawY
            }

            // When another finger lands while overscroll would start or is under way, later moves
            // are consumed here.
            MotionEvent.ACTION_POINTER_2_DOWN,
            MotionEvent.ACTION_POINTER_DOWN,
            -> {
                if (event.rawY < lastRawY && isScrolledToBottom(recyclerView!!) && isMoving) {
                    isIntercepted = true
                    return super.dispatchTouchEvent(event)
                }
                if (event.rawY > lastRawY && totalOverScroll > 0) {
                    isIntercepted = true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isIntercepted = false
                // Springs back only when pulled. The duration is the gesture length capped at
                // MAX_DELTA_PER_TIME: a 120ms gesture gives 120ms, and a 2s gesture gives 300ms.
                if (scrollY > 0) {
                    upTime = SystemClock.elapsedRealtime().toInt()
                    val dy = upTime - downTime
                    // 弹回效果 自有加速减速动画
                    mScroller.startScroll(0, scrollY, 0, -scrollY, min(MAX_DELTA_PER_TIME, dy))
                    invalidate()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        private const val MAX_DELTA_PER_TIME = 300
    }

    /**
     * Depth-first search. A direct RecyclerView child ends the loop at that level, but a match
     * inside a nested group does not stop the outer loop, so a later sibling's RecyclerView can
     * replace it.
     */
    fun findRecyclerView(vg: ViewGroup) {
        for (i in 0 until vg.childCount) {
            if (vg.getChildAt(i) is RecyclerView) {
                recyclerView = vg.getChildAt(i) as RecyclerView
                return
            }
            if (vg.getChildAt(i) is ViewGroup) {
                findRecyclerView(vg.getChildAt(i) as ViewGroup)
            }
        }
    }

    /**
     * Also true when the content is shorter than the list, since offset 0 plus extent already
     * reaches range.
     */
    private fun isScrolledToBottom(view: RecyclerView): Boolean {
        return (
            view.computeVerticalScrollExtent() +
                view.computeVerticalScrollOffset()
            ) >= view.computeVerticalScrollRange()
    }

    override fun computeScroll() {
        super.computeScroll()
        // On each frame of the spring-back, applies the scroller's current Y and redraws until the
        // scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.currY)
            invalidate()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Drops any overscroll left when the configuration changes.
        scrollY = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findRecyclerView(this)
    }

    override fun scrollBy(x: Int, y: Int) {
        var byY = y
        // Clamps so scrollY never goes below 0; for example, scrollY 10 with y -25 scrolls by -10.
        if (scrollY + byY < 0) {
            LogUtils.d("scrollBy currentScrollY = $scrollY  byY = $byY")
            byY = -scrollY
        }
        super.scrollBy(x, byY)
    }

    override fun scrollTo(x: Int, y: Int) {
        var scrollToY = y
        if (scrollToY < 0) {
            LogUtils.d(" scrollTo Y = $scrollToY")
            scrollToY = 0
        }
        super.scrollTo(x, scrollToY)
    }

    override fun setScrollY(value: Int) {
        LogUtils.d("setScrollY value = $value")
        if (value < 0) {
            super.setScrollY(0)
        } else {
            super.setScrollY(value)
        }
    }
}
