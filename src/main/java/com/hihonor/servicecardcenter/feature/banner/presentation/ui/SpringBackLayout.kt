/*
 * Gives the banner area a damped bottom overscroll: once the inner RecyclerView is at its end and
 * the finger keeps moving up, the layout scrolls its own content and cancels the list's gesture,
 * and on release a Scroller eases scrollY back to 0 through computeScroll. dispatchTouchEvent
 * keeps the gesture state across events, and ACTION_DOWN resets it. scrollTo, scrollBy and
 * setScrollY all keep scrollY from going negative.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.ui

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

/**
 * banner区域的上下回弹布局
 */
internal class SpringBackLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var touchEnabled = true
    internal var moving = true
    /**
     * Set when another pointer goes down mid-pull; while true, moves are swallowed until up or
     * cancel.
     */
    private var intercepting = false
    var recyclerView: RecyclerView? = null
    /**
     * Total finger travel in raw pixels while pulling, positive upward; scrollY is roughly this
     * divided by 1.848, since each step is truncated.
     */
    private var accumulatedDeltaY = 0f
    private var lastRawY = 0f
    private var downTime = 0
    private var upTime = 0

    lateinit var mScroller: Scroller

    init {
        mScroller = Scroller(context, DecelerateInterpolator())
        setBackgroundColor(Color.TRANSPARENT)


    }

    fun setMoving(moving: Boolean) {
        this.moving = moving
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) {
            return super.dispatchTouchEvent(event)
        } else if (DeviceUtils.isOpenTahitiOrPad()) {
            return super.dispatchTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    intercepting = false
                    downTime = SystemClock.elapsedRealtime().toInt()
                    accumulatedDeltaY = 0f


                    lastRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {


                    // Once another pointer has joined the pull, moves are consumed here and never
                    // reach the children.
                    if (intercepting) {
                        return true
                    } else {


                        LogUtils.d("event.rawY:" + event.rawY.toString() + "lastY" + lastRawY + "isSlideToBottom(recycleView!!)" + isSlideToBottom2(recyclerView!!) + "isMoving" + moving)

                        // Pulls when the finger goes up with the list at its end and moving set,
                        // or when it goes down while some pull is still held.
                        if ((event.rawY < lastRawY && isSlideToBottom2(recyclerView!!) && moving) || (event.rawY >= lastRawY && accumulatedDeltaY > 0)) {

                            var scrollSpanY = (lastRawY - event.rawY)
                            // A downward move larger than the held pull only releases it:
                            // accumulated 100 and finger down 150 give span -150, clamped to -100,
                            // scroll reset to 0, accumulated back to 0.
                            if (accumulatedDeltaY < -scrollSpanY) {
                                scrollSpanY = -accumulatedDeltaY
                                scrollBy(0, -scrollY)
                            } else {
                                // 阻尼：实际滚动距离小于手指移动距离
                                scrollBy(0, (scrollSpanY / 1.848f).toInt())

                            }
                            accumulatedDeltaY += scrollSpanY
                            lastRawY = event.rawY
                            val time = SystemClock.uptimeMillis()
                            // ACTION_CANCEL makes the RecyclerView drop its own handling of the
                            // gesture while the layout moves instead.
                            val cancelEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                            recyclerView?.dispatchTouchEvent(cancelEvent)
                            cancelEvent.recycle()

                            return true
                        } else {
                            lastRawY = event.rawY
                            return super.dispatchTouchEvent(event)
                        }

                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    intercepting = false
                    // Only a positive offset springs back; the duration is the gesture length
                    // capped at 300 ms, so a 120 ms flick rebounds in 120 ms.
                    if (scrollY > 0) {
                        upTime = SystemClock.elapsedRealtime().toInt()
                        mScroller.startScroll(0, scrollY, 0, -scrollY, Math.min(300, upTime - downTime))

                        invalidate()
                    }
                }

                // event.action carries pointer-index bits, so this branch matches only a pointer
                // going down at index 0 and the next one only at index 1; both arm interception
                // under the move conditions.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (event.rawY < lastRawY) {
                        if (isSlideToBottom2(recyclerView!!) && moving) {
                            intercepting = true
                            return super.dispatchTouchEvent(event)
                        }
                    }
                    if (event.rawY > lastRawY) {
                        if (accumulatedDeltaY > 0) {
                            intercepting = true
                        }
                    }

                }

                MotionEvent.ACTION_POINTER_2_DOWN -> {
                    if (event.rawY < lastRawY) {
                        if (isSlideToBottom2(recyclerView!!) && moving) {
                            intercepting = true
                            return super.dispatchTouchEvent(event)
                        }
                    }
                    if (event.rawY > lastRawY) {
                        if (accumulatedDeltaY > 0) {
                            intercepting = true
                        }
                    }

                }

                else -> {

                }

            }

            return super.dispatchTouchEvent(event)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        scrollY = 0

    }

    override fun setScrollY(value: Int) {
        LogUtils.d("setScrollY value = $value")
        super.setScrollY(if (value < 0) 0 else value)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findRecyclerView(this)
    }

    /**
     * Depth-first over children; break ends only the current level, so a RecyclerView found later
     * by an outer loop replaces an earlier one.
     */
    private fun findRecyclerView(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is RecyclerView) {
                recyclerView = childView
                break
            } else if (childView is ViewGroup) {
                findRecyclerView(childView)
            }
        }
    }

    /**
     * True when the list cannot scroll further down, e.g. extent 800 plus offset 1200 reaching
     * range 2000; a list shorter than its viewport also counts.
     */
    private fun isSlideToBottom2(recyclerView: RecyclerView): Boolean {
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
    }

    override fun computeScroll() {
        super.computeScroll()
        // While the animation runs, each frame moves to the scroller's current Y and schedules
        // another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.currY)
            invalidate()
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        var yInline = y

        if (yInline < 0) {
            LogUtils.d(" scrollTo Y = $yInline")
            yInline = 0
        }

        super.scrollTo(x, yInline)
    }

    /**
     * Limits the step so scrollY stops at 0: at scrollY 20, a step of -50 becomes -20.
     */
    override fun scrollBy(x: Int, y: Int) {
        var yInline = y

        if (scrollY + y < 0) {
            LogUtils.d("scrollBy currentScrollY = $scrollY  byY = $y")
            yInline = -scrollY
        }

        super.scrollBy(x, yInline)
    }
}
