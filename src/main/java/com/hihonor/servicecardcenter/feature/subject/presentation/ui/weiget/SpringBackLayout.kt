/*
 * Lets the content be pulled up past the bottom of a nested RecyclerView, then springs it back on
 * release. After inflation it finds a RecyclerView in its subtree. While dragging, it scrolls
 * itself at a damped rate when the list is at the bottom and moving is true, or when an offset is
 * already held. In that case it sends ACTION_CANCEL to the list. On release, a Scroller animates
 * scrollY back to 0 through computeScroll. scrollBy, scrollTo and setScrollY all clamp so that
 * scrollY never goes below 0.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlin.math.min

/**
 * 界面上滑回弹
 *
 * @param context [Context]
 * @param attrs [AttributeSet]
 * @constructor
 */
class SpringBackLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Set by findRecyclerView. The MOVE and POINTER_DOWN branches dereference it with !!, so this
     * layout must contain a RecyclerView.
     */
    private var recyclerView: RecyclerView? = null
    private var scroller: Scroller
    private var lastRawY = 0f
    var springEnabled: Boolean = true
    private var touchEnabled: Boolean = true
    /**
     * Set when a second finger lands while overscroll applies. Later MOVE events are then consumed
     * until UP, CANCEL or the next DOWN.
     */
    private var intercepted: Boolean = false
    /**
     * 累计的偏移量
     */
    private var accumulatedOffsetY = 0f
    /**
     * Holds elapsedRealtime milliseconds truncated to Int; upTime minus downTime sets the
     * spring-back duration.
     */
    private var downTime: Int = 0
    private var upTime: Int = 0

    init {
        scroller = Scroller(context, DecelerateInterpolator())
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returning true without calling super swallows the event, so no child receives it.
        if (!touchEnabled) {
            return true
        } else if (!springEnabled) {
            return super.dispatchTouchEvent(event)
        }
        // On these devices the layout behaves like a plain FrameLayout.
        if (DeviceUtils.isOpenTahitiOrPad()) {
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
            {
                // These are per-gesture resets, so each drag starts with no offset and a fresh
                // reference Y.
                this.intercepted = false
                this@SpringBackLayout.downTime = SystemClock.elapsedRealtime().toInt()
                accumulatedOffsetY = 0f
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE  -> {
                if (intercepted) {
                    // Returns without calling super, so children do not see these moves.
                    return true
                }
                val lastY: Float = lastRawY
                LogUtils.d("event.rawY:" + event.rawY + "lastY" + lastY + "isSlideToBottom(recycleView!!)" + isSlideToBottom(recyclerView!!) + "isMoving" + moving)
                // 列表已到底部时继续上滑，或已有偏移时下滑，由本布局自行滚动
                if ((event.rawY < lastRawY && isSlideToBottom(recyclerView!!) && moving) || (event.rawY >= lastRawY && accumulatedOffsetY > 0)
                ) {
                    var deltaY = (lastRawY - event.rawY)
                    // Damping example: a finger move of 92.4 px upward gives a deltaY of 92.4 and
                    // scrolls by (92.4 / 1.848) = 50 px.
                    var actualDeltaY: Int = (deltaY / 1.848f).toInt()
                    // This stops a downward drag from overshooting zero. With accumulatedOffsetY
                    // at 30 and a 50 px move down, deltaY becomes -30 and the scroll moves by
                    // -scrollY. Both values then land exactly at 0.
                    if (accumulatedOffsetY < -deltaY) {
                        deltaY = -accumulatedOffsetY
                        actualDeltaY = -scrollY
                    }
                    scrollBy(0, actualDeltaY)
                    accumulatedOffsetY += deltaY
                    lastRawY = event.rawY
                    // 构造 ACTION_CANCEL 事件
                    val now = SystemClock.uptimeMillis()
                    // The cancel event ends the RecyclerView's own handling of this gesture, so
                    // the list does not scroll at the same time. The event is recycled once it has
                    // been dispatched.
                    val cancelEvent = MotionEvent.obtain(
                        now,
                        now,
                        MotionEvent.ACTION_CANCEL,
                        0f,
                        0f,
                        0
                    )
                    // 将取消事件传递给子控件
                    recyclerView?.dispatchTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                    return true
                } else {
                    // The reference is still updated, so the next comparison uses the change since
                    // this event only.
                    lastRawY = event.rawY
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // event.action keeps the pointer-index bits, so this branch matches a pointer
                // going down at index 0. The next branch matches index 1.
                if (event.rawY < lastRawY && isSlideToBottom(recyclerView!!) && moving) {
                    intercepted = true
                    return super.dispatchTouchEvent(event)
                }
                // This uses a strict comparison, unlike the >= used in the MOVE branch.
                if (event.rawY > lastRawY && accumulatedOffsetY > 0) {
                    intercepted = true
                }
            }
            MotionEvent.ACTION_POINTER_2_DOWN -> {
                if (event.rawY < lastRawY && isSlideToBottom(recyclerView!!) && moving) {
                    intercepted = true
                    return super.dispatchTouchEvent(event)
                }
                if (event.rawY > lastRawY && accumulatedOffsetY > 0) {
                    intercepted = true
                }
            }
            // 当手指抬起时，重置scrollY为0
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                this@SpringBackLayout.intercepted = false
                // It springs back only when the content is pulled up; at scrollY 0 nothing is
                // animated.
                if (scrollY > 0) {
                    this@SpringBackLayout.upTime = SystemClock.elapsedRealtime().toInt()
                    scroller.startScroll(
                        0,  // scrollX起始坐标
                        scrollY,  // scrollY起始坐标
                        0,  // scrollX偏移量
                        (-scrollY),  // scrollY偏移量
                        min(300, (upTime - downTime))  // 时间
                    )
                    // The invalidate call leads to computeScroll, which steps the Scroller frame
                    // by frame.
                    invalidate()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * find RecyclerView
     *
     * @param viewGroup [ViewGroup]
     */
    fun findRecyclerView(viewGroup: ViewGroup) {
        // This is a depth-first search. The break ends only the current level, so a later match in
        // the traversal replaces one found inside an earlier sibling.
        for (i in 0..<viewGroup.childCount) {
            val child: View = viewGroup.getChildAt(i)
            if (child is RecyclerView) {
                recyclerView = child
                break
            } else if (child is ViewGroup) {
                findRecyclerView(child)
            }
        }
    }

    /**
     * 判断recyclerview滚动到底部
     */
    fun isSlideToBottom(view: RecyclerView): Boolean {
        // A list shorter than its viewport has an offset of 0 and extent >= range, so it counts as
        // being at the bottom.
        return (view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange())
    }

    override fun computeScroll() {
        super.computeScroll()
        // This is true while the spring animation runs. Each frame applies currY and invalidates
        // to request the next frame.
        if (scroller.computeScrollOffset()) {
            val value = scroller.currY
            scrollTo(0, value)
            invalidate()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This drops any overscroll immediately when the configuration changes.
        this@SpringBackLayout.scrollY = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findRecyclerView(this)
    }

    override fun scrollBy(x: Int, y: Int) {
        var yDelta = y
        //原始的变化量
        if (scrollY + yDelta < 0) {
            LogUtils.d("scrollBy currentScrollY = $scrollY  byY = $yDelta")
            // Example: with scrollY at 20 and y at -50, the scroll moves by -20 and lands at 0.
            yDelta = -scrollY
        }
        super.scrollBy(x, yDelta)
    }

    override fun scrollTo(x: Int, y: Int) {
        var y = y
        // The Scroller's frames also pass through here, so the spring never ends below 0.
        if (y < 0) {
            LogUtils.d(" scrollTo Y = $y")
            y = 0
        }
        super.scrollTo(x, y)
    }

    override fun setScrollY(scrollY: Int) {
        LogUtils.d("setScrollY value = $scrollY")
        var y = scrollY
        if (y < 0) {
            y = 0
        }
        super.setScrollY(y)
    }

    /**
     * When set to false, an upward overscroll at the bottom does not start, but an existing offset
     * can still be dragged back.
     */
    private var moving: Boolean = true
    fun setMoving(isMoving: Boolean) {
        moving = isMoving
    }
}
