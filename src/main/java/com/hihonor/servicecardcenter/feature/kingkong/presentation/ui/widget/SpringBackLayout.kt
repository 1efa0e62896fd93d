/*
 * Wraps a scrolling list and lets the user drag the whole layout upward past the list's end, by a
 * damped share of the finger distance, then springs it back on release. dispatchTouchEvent tracks
 * raw Y between events, shifts the layout through scrollBy and sends the list a synthetic cancel.
 * On UP or CANCEL a Scroller animation starts, and computeScroll advances it frame by frame. The
 * scrollBy, scrollTo and setScrollY overrides keep scrollY from going below zero. The list is
 * found once in onFinishInflate.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget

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
import com.hihonor.servicecore.utils.Logger
import unnamed.MainMenuManager as BlurMenuController
import kotlin.math.min

class SpringBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var scroller = Scroller(context, DecelerateInterpolator())

    private var lastRawY = 0f

    /**
     * Raw finger distance added up while the layout is pulled, reset on DOWN, while scrollY holds
     * the damped counterpart.
     */
    private var totalDeltaY = 0f

    private var isIntercepting = false

    private var recycleView: RecyclerView? = null

    private var downTime = 0

    private var upTime = 0

    private var enabled = true

    var isMoving = true

    private var enableRecycleViewScroll = true
    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // With list scrolling turned off, every event is consumed here and no child receives it.
        if (!enableRecycleViewScroll) {
            return true
        }
        if (!enabled) {
            return super.dispatchTouchEvent(event)
        }
        // When DeviceUtils.isOpenTahitiOrPad() is true there is no spring effect: events pass
        // through, except that MOVE is swallowed while BlurMenuController reports its menu open.
        if (DeviceUtils.isOpenTahitiOrPad()) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // 长按状态
                    if (BlurMenuController.instance.isMenuOpen()) {
                        Logger.d(TAG, "dispatchTouchEvent on longPress status")
                        return true
                    }
                }
                else -> {
                    // nothing to do
                }
            }
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isIntercepting = false
                downTime = SystemClock.elapsedRealtime().toInt()
                totalDeltaY = 0f
                lastRawY = event.rawY
                return super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isIntercepting = false
                if (scrollY > 0) {
                    upTime = SystemClock.elapsedRealtime().toInt()
                    // Springs back over min(300, press duration) ms, so a 120 ms press gives a 120
                    // ms return and an 800 ms press gives 300 ms.
                    scroller.startScroll(0, scrollY, 0, -scrollY, (min(300, upTime - downTime)))
                    invalidate()
                }
                return super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_2_DOWN -> {
                // A second finger sets isIntercepting if the drag heads up with the list at its
                // bottom, or heads down after a pull. Later MOVEs are then swallowed without
                // moving until the next DOWN, UP or CANCEL.
                if (event.rawY < lastRawY && isSlideToBottom(recycleView!!) && isMoving) {
                    isIntercepting = true
                    return super.dispatchTouchEvent(event)
                }
                if (event.rawY > lastRawY && totalDeltaY > 0.0f) {
                    isIntercepting = true
                }
                return super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isIntercepting) {
                    return true
                }
                if (BlurMenuController.instance.isMenuOpen()) {
                    Logger.d(TAG, "dispatchTouchEvent on longPress status")
                    return true
                }
                Logger.d(TAG, "event.rawY:" + event.rawY + "lastY" + lastRawY + "isSlideToBottom(recycleView!!)" + isSlideToBottom(recycleView!!) + "isMoving" + isMoving)
                 // Reduced, this passes the event on unless the finger moves up with the list at
                 // its bottom and isMoving true, or moves down or holds still while totalDeltaY is
                 // positive.
                 if(!(event.rawY < lastRawY && isSlideToBottom(recycleView!!) && isMoving) &&
                    ((event.rawY < lastRawY)  || (!(event.rawY >= lastRawY) || !(totalDeltaY > 0.0f)))){
                    lastRawY = event.rawY
                    return super.dispatchTouchEvent(event)
                }
                // Move the layout with damping (never below its origin) and cancel the list's touch
                var deltaDistanceY = lastRawY - event.rawY
                val dy: Int
                // A downward move larger than the pull so far is cut to totalDeltaY, and the
                // layout returns exactly to 0. For example, totalDeltaY 10 and a 25 px move down
                // give deltaDistanceY -10 and dy -scrollY.
                if (totalDeltaY < -deltaDistanceY) {
                    deltaDistanceY = -totalDeltaY
                    dy = -scrollY
                } else {
                    // Damped step: a 37 px upward move gives 37 / 1.848 = 20.02, which truncates
                    // to 20 px.
                    dy = (deltaDistanceY / DIVIDE_VALUE).toInt()
                }
                scrollBy(0, dy)
                totalDeltaY += deltaDistanceY
                lastRawY = event.rawY
                val uptime = SystemClock.uptimeMillis()
                // The cancel makes the list drop its own handling of this gesture, so it does not
                // scroll while the layout moves.
                val cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                recycleView?.dispatchTouchEvent(cancelEvent)
                cancelEvent.recycle()
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun enableRecycleViewScroll() {
        Logger.d(TAG, "change enableRecycleViewScroll state value = true")
        enableRecycleViewScroll = true
    }

    /**
     * Depth-first search of descendants, where a direct RecyclerView child ends the loop at its
     * own level only.
     */
    private fun findRecyclerView(root: ViewGroup) {
        for (i in 0 until root.childCount) {
            if (root.getChildAt(i) is RecyclerView) {
                recycleView = root.getChildAt(i) as RecyclerView
                return
            }
            else if (root.getChildAt(i) is ViewGroup) {
                findRecyclerView(root.getChildAt(i) as ViewGroup)
            }
        }
    }

    private fun isSlideToBottom(view: RecyclerView): Boolean {
        // True when no content remains below the viewport; for example, range 2000, extent 800 and
        // offset 1200 give 2000 >= 2000.
        return view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange()
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            invalidate()
        }
    }

    override fun scrollBy(dx: Int, byY: Int) {
        // Clamps at the origin: with scrollY 5 and byY -12 the layout scrolls by -5 and lands on
        // 0.
        if (scrollY + byY < 0) {
            Logger.d(TAG, "scrollBy currentScrollY = $scrollY  byY = $byY")
            super.scrollBy(dx, -scrollY)
            return
        }
        super.scrollBy(dx, byY)
    }

    override fun scrollTo(x: Int, y: Int) {
        var scrollY = y
        if (y < 0) {
            Logger.d(TAG, " scrollTo Y = $scrollY")
            scrollY = 0
        }
        super.scrollTo(x, scrollY)
    }

    override fun setScrollY(value: Int) {
        Logger.d(TAG, "setScrollY value = $value")
        super.setScrollY(if (value < 0) 0 else value)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        scrollY = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children exist only after inflation, so the list is looked up here rather than in init.
        findRecyclerView(this)
    }

    companion object {
        private const val TAG = "SpringBackLayout"
        private const val DIVIDE_VALUE = 1.848f
    }
}
