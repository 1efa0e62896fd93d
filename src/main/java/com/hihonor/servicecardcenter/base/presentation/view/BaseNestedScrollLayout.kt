/*
 * Vertical nested-scrolling parent that slides a top view out of sight before an inner scrolling
 * child scrolls, and passes overscroll to a FastAppSpringBackLayout. Callers wire the top view,
 * its title, the sub-tab, the nested view and the spring-back view through the setters, then turn
 * the behaviour on with setCanNestedScroll. onMeasure records the heights on each pass and
 * stretches the nested view to the layout height minus the sub-tab, so the child fills the space
 * once the top view is gone. During a drag, onNestedPreScroll first lets the spring-back view undo
 * its own offset and then uses upward motion to hide the top view. onNestedScroll uses downward
 * motion to reveal the top view or hands the leftover to the spring-back view.
 */
package com.hihonor.servicecardcenter.base.presentation.view

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import com.hihonor.servicecore.utils.LogUtils
import unnamed.DispatchTask2
import unnamed.NestedLayoutHelper

open class BaseNestedScrollLayout protected constructor() : LinearLayout(null), NestedScrollingParent2 {
    /**
     * This layout's scroll range: the top view's measured height from the last onMeasure, and
     * scrollTo keeps scrollY between 0 and this value.
     */
    private var topViewHeight: Int = 0
    /**
     * Measured sub-tab height, subtracted from mTotalHeight to size the nested view.
     */
    var subTabHeight: Int = 0
    private var flinging: Boolean = false
    var mNestedView: View? = null
    /**
     * Size taken from the last height spec passed to onMeasure, not the measured height.
     */
    var mTotalHeight: Int = 0
    /**
     * Controls hiding and revealing the top view, stretching the nested view, and fling handling;
     * it is false until setCanNestedScroll(true), so only the spring-back paths run.
     */
    private var canNestedScroll: Boolean = false
    private var subTab: View? = null
    private var springBackView: FastAppSpringBackLayout? = null
    private var topViewTitleHeight: Int = 0
    /**
     * Last velocity from onNestedPreFling; when a fling runs out it is negated and used to start
     * the spring-back.
     */
    private var lastVelocityY: Float = 0F
    private var topViewTitle: View? = null
    private var topView: View? = null

    private val minFlingVelocity: Int
        get() = throw NullPointerException()

    fun getParentHelper(): NestedScrollingParentHelper? {
        return null
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d("onActionDown")
                if (canNestedScroll) {
                    throw NullPointerException()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                LogUtils.d("onActionUpOrCancel")
                val v = springBackView
                // On lift, spring-back is considered only while the layout rests fully expanded
                // (scrollY 0) or fully collapsed (scrollY equals topViewHeight).
                if (v != null && (scrollY == 0 || scrollY == topViewHeight)) {
                    if (v.scrollY != 0) {
                        throw NullPointerException()
                    }
                }
                // Posted, so it runs after the current event has finished dispatching.
                post(DispatchTask2(this, 4))
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    final override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxes: Int, type: Int) {
        // 0 is the touch scroll type
        if (type == 0) {
            flinging = false
        }
    }

    final override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        // 0x2 - 2 is 0, so a nested scroll is accepted only when the vertical axis bit (2) is set;
        // scrolls that are only horizontal are refused.
        return ((nestedScrollAxes and 2) != (0x2 - 2))
    }

    final override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        LogUtils.d("onNestedPreFling velocityY $velocityY and minFlingVelocity $minFlingVelocity and scrollY$scrollY")
        // Stored before the canNestedScroll check, so onNestedScroll can use it even when this
        // layout does not handle the fling.
        lastVelocityY = velocityY
        if (!canNestedScroll) {
            return false
        }
        // Two cases are taken here: an upward fling faster than the minimum while the top view is
        // not fully hidden, and a downward fling faster than the minimum while it is partly
        // hidden. Every other case returns false and leaves the fling to the child.
        if (velocityY <= minFlingVelocity || scrollY >= topViewHeight) {
            if (scrollY <= 0 || velocityY >= 0) {
                return false
            }
            if (Math.abs(velocityY) <= minFlingVelocity) {
                return false
            }
        }
        flinging = true
        // Duration is three times the time needed to cover the remaining distance at this speed.
        // Example: topViewHeight 600, scrollY 200 and velocityY 4000 give round(400/4000*1000) =
        // 100, times 3 = 300 ms, and the result is then floored at 100 ms.
        val time: Int = Math.abs(Math.round(
                (if (velocityY > 0) topViewHeight - scrollY else Math.abs(
                scrollY
            )) / velocityY * 1000
            ) * 3)
        LogUtils.d("animateOffsetTo duration $time")
        val scrollHeight = scrollY
        val duration = Math.max(time.toLong(), 100L)
        // Positive velocity hides the top view and is logged as restore; negative velocity reveals
        // it.
        if (velocityY > 0) {
            LogUtils.d("restore ")
        } else {
            LogUtils.d("expand ")
        }
        throw NullPointerException()
    }

    final override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        LogUtils.d("onNestedPreScroll dy $dy")
        // 1 is the non-touch (fling) scroll type
        if (type == 1) {
            // Steps from a fling are left to the child; only touch drags are taken here.
            return
        }
        val v = springBackView
        if (v != null) {
            LogUtils.d("onNestedPreScroll dy $dy and mSpringBackView scrollY ${v.scrollY}")
            // Motion against the spring-back offset (pulled down so scrollY < 0, then dragged up
            // with dy > 0, or the reverse) shrinks that offset first and consumes all of dy, so
            // the child does not move until the view is back at rest.
            if (v.scrollY < 0 && dy > 0 || v.scrollY > 0 && dy < 0) {
                // The step is capped at the remaining offset before damping: scrollY -30 with dy
                // 50 gives min(50, 30) = 30, and scrollY 30 with dy -50 gives max(-50, -30) = -30.
                val h = (
                    springBackView?.applyDamping(if (dy > 0) Math.min(dy, Math.abs(v.scrollY)) else Math.max(dy, v.scrollY * -1))
                        ?: 0
                    )
                springBackView?.scrollBy(0, h)
                consumed[1] = dy
                return
            }
        }
        if (!canNestedScroll) {
            return
        }
        // An upward drag hides the top view, and only the room left is consumed: topViewHeight
        // 300, scrollY 250 and dy 80 consume 50. scrollBy gets the full 80, but scrollTo clamps
        // the result to 300. Downward drags are left for onNestedScroll.
        if (dy > 0 && scrollY < topViewHeight) {
            consumed[1] = Math.min(dy, topViewHeight - scrollY)
            scrollBy(0, dy)
        }
    }

    final override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        LogUtils.d("onNestedScroll dyConsumed $dyConsumed and dyUnconsumed $dyUnconsumed")
        when (type) {
            // 1 is the non-touch (fling) scroll type
            1 -> {
                // A fling step the child could not use (nothing consumed, something left over) has
                // reached an edge, so the spring-back starts from the negated last pre-fling
                // velocity.
                if (dyUnconsumed != 0 && dyConsumed == 0) {
                    LogUtils.d("onNestedScroll TYPE_NON_TOUCH $dyConsumed and dyUnconsumed $dyUnconsumed")
                    springBackView?.startSpringBack(lastVelocityY * -1)
                }
                return
            }
        }
        // Downward motion reveals the top view, using the consumed part if there is one, else the
        // leftover. Only when the child consumed nothing and neither of those cases applies does
        // the leftover become damped overscroll on the spring-back view.
        if (dyConsumed < 0 && scrollY > 0 && canNestedScroll) {
            scrollBy(0, dyConsumed)
        } else if (dyUnconsumed < 0 && scrollY > 0 && canNestedScroll) {
            scrollBy(0, dyUnconsumed)
        } else if (dyUnconsumed != 0 && dyConsumed == 0) {
            springBackView?.scrollBy(0, springBackView?.applyDamping(dyUnconsumed) ?: 0)
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mTotalHeight = MeasureSpec.getSize(heightMeasureSpec)
        LogUtils.d("onMeasure heightSize $mTotalHeight canNestedScroll $canNestedScroll")
        topViewHeight = topView?.measuredHeight ?: 0
        topViewTitleHeight = topViewTitle?.measuredHeight ?: 0
        subTabHeight = subTab?.measuredHeight ?: 0
        // setNestedView must be called with a child of this LinearLayout before the first measure,
        // because this non-null cast needs its LayoutParams.
        val params = mNestedView?.layoutParams as LayoutParams
        // Re-measuring happens only when nested scrolling is on and the target height differs.
        // Example: total 2000 and sub-tab 120 set the nested view to 1880 once, and later passes
        // return early.
        if (!canNestedScroll || params.height == mTotalHeight - subTabHeight) {
            return
        }
        params.height = mTotalHeight - subTabHeight
        mNestedView?.layoutParams = params
        // A second pass, so the children are measured with the nested view's new height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    final override fun onStopNestedScroll(target: View, type: Int) {
        throw NullPointerException()
    }

    final override fun scrollTo(x: Int, y: Int) {
        // Clamps y to 0..topViewHeight: -20 becomes 0, and 900 with topViewHeight 600 becomes 600.
        // scrollBy also ends up here, so every scroll of this layout is clamped.
        val current = if (y < 0) {
            0
        } else {
            y
        }
        super.scrollTo(x, if (current > topViewHeight) topViewHeight else current)
    }

    fun setCanNestedScroll(canNestedScroll: Boolean) {
        this.canNestedScroll = canNestedScroll
    }

    fun setNestedLayoutHelper(nestedHelper: NestedLayoutHelper) {
        // The helper is not retained by this layout.
    }

    fun setNestedView(nestedView: View) {
        this.mNestedView = nestedView
    }

    fun setSpringBackView(springBackView: FastAppSpringBackLayout) {
        this.springBackView = springBackView
    }

    fun setSubtab(subTab: View) {
        this.subTab = subTab
    }

    fun setTopView(topView: View) {
        this.topView = topView
    }

    fun setTopViewTitle(topViewTitle: View) {
        this.topViewTitle = topViewTitle
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
