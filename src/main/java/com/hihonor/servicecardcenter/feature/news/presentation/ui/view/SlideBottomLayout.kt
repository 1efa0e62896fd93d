/*
 * A frame that holds exactly one child, laid out movedMaxDis below its top and slid up by
 * scrolling the layout's own content between scrollY 0 (closed) and movedMaxDis (open). onMeasure
 * derives movedMaxDis from the child's height minus visibilityHeight, and onLayout places the
 * child there. Drags move the content directly, clamped to that range. On release, show() or
 * hide() hands the rest to a Scroller that computeScroll steps through frame by frame.
 * onInterceptTouchEvent and onTouchEvent share lastTouchY, so the intercepted down position feeds
 * the first drag step.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.abs

@Suppress("TooManyFunctions")
class SlideBottomLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * 可滑动的最大距离
     */
    var movedMaxDis = 0

    /**
     * 上次触摸的Y坐标
     */
    private var lastTouchY = 0

    /**
     * 判断是否是打开状态
     */
    private var isOpen = false

    /**
     * 滑动的子控件，只支持1个View
     */
    private var childView: View? = null

    /**
     * scroller滑动辅助类
     */
    private var openScroller: Scroller

    /**
     * 滑动帧的可视高度
     */
    var visibilityHeight = 0f


    /**
     * 打开动画执行时间大概需要多长时间，影响用户看到的动画效果
     */
    private val openDuration = 400
    /**
     * Both durations are passed to Scroller, which takes milliseconds.
     */
    private val closeDuration = 400

    /**
     * 设置可隐藏高度的占比
     * 如0.8f 表示滑出超过最大距离的80%后松手将展开
     * 否则将自动回弹到隐藏状态
     */
    var hideWeight: Float = 0.8f
        set(value) {
            // 1f is accepted. Drags keep scrollY at most movedMaxDis, so with 1f scrollY >
            // movedMaxDis never holds and every release hides.
            if (value <= 0f || value > 1f) {
                throw IllegalArgumentException("hideWeight should belong (0f,1f]")
            }
            field = value
        }

    init {
        // 去除背景
        setBackgroundColor(Color.TRANSPARENT)
        // This curve serves only until the first hide(), which replaces the Scroller; later show()
        // calls run on the replacement.
        openScroller = Scroller(context, PathInterpolator(0.2F, 0.0F, 0.1F, 1.0F))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val currY = event.y
        when (event.action) {
            // 手指按下
            MotionEvent.ACTION_DOWN -> {
                // A down event is consumed when the layout is already open, or when y is at or
                // below movedMaxDis, where the child's top sits while closed. y is view-relative
                // and ignores scrollY.
                lastTouchY = currY.toInt()
                // 打开状态或按在子控件区域时消费事件
                if (isOpen || lastTouchY >= movedMaxDis) {
                    return true
                }
            }
            // 手指按下并在屏幕上滑动
            MotionEvent.ACTION_MOVE -> {
                // 获取手指触摸的坐标
                var diff = lastTouchY - currY.toInt()
                // diff is the previous y minus the current y, so a finger moving up gives a
                // positive diff and scrolls the content up.
                lastTouchY = currY.toInt()
                var isHandle = false
                // 手指上移(diff>0)时，滚动距离不超过movedMaxDis
                if (diff > 0) {
                    // Clamps so that scrollY never exceeds movedMaxDis. Example: with movedMaxDis
                    // 300, scrollY 280 and diff 50, diff becomes 20 and scrolling stops at 300.
                    if (scrollY + diff > movedMaxDis) {
                        diff = movedMaxDis - scrollY
                    }
                    if (diff > 0) {
                        // 如果超过范围,技巧性地只移动布局到边界
                        scrollBy(0, diff)
                        isHandle = true
                    }
                }
                // 手指下移(diff<=0)时，滚动距离不小于0
                else {
                    // Clamps so that scrollY never goes below 0. At scrollY 0 a downward drag is
                    // left unhandled and falls through to the base class.
                    if (scrollY + diff < 0) {
                        diff = -scrollY
                    }
                    if (diff < 0) {
                        // 如果超过范围,技巧性地只移动布局到边界
                        scrollBy(0, diff)
                        isHandle = true
                    }
                }
                if (isHandle) {
                    return true
                }
            }
            // With movedMaxDis 300 and hideWeight 0.8 the threshold is 240, so a release at 250
            // opens and a release at 240 closes.
            MotionEvent.ACTION_UP -> {
                // 将要往上滑动
                if (scrollY > movedMaxDis * hideWeight) {
                    show()
                }
                // 将要往下滑动
                else {
                    hide()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 控件的下滑隐藏
     * closeDuration参数表示动画时间大小
     */
    fun hide() {
        openScroller = Scroller(context, PathInterpolator(0.2F, 0.0F, 0.2F, 1.0F))
        // Animates from the current scrollY back to 0. isOpen flips at once, before the animation
        // ends.
        openScroller.startScroll(0, scrollY, 0, -scrollY, closeDuration)
        invalidate()
        isOpen = false
    }

    /**
     * 控件的上滑展示
     * openDuration参数表示动画时间大小
     */
    fun show() {
        // Animates only the remaining distance up to movedMaxDis, so a release mid-drag continues
        // from where the finger stopped.
        openScroller.startScroll(0, scrollY, 0, movedMaxDis - scrollY, openDuration)
        invalidate()
        isOpen = true
    }

    /**
     * `computeScroll(）`方法会在绘制时被调用，源码会调用到这个方法
     *
     */
    override fun computeScroll() {
        super.computeScroll()
        // computeScrollOffset stays true while an animation runs. Each step scrolls to the current
        // y and invalidates to request the next frame.
        if (openScroller.computeScrollOffset()) {
            scrollTo(0, openScroller.currY)
            invalidate()
        }
    }

    /**
     * ` onFinishInflate()`为`view`( 源码调用 )`inflate()`过程的回调方法
     * 发生在`inflate()`过程结束时,此方法为checkChild
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // childView is assigned only here, so onMeasure and onLayout depend on inflation having
        // finished with the single child in place.
        if (childCount == 0 || getChildAt(0) == null) {
            throw RuntimeException("there have no child-View in the SlideBottomLayout！")
        }
        if (childCount > 1) {
            throw RuntimeException("there just alow one child-View in the SlideBottomLayout!")
        }
        childView = getChildAt(0)
    }

    /**
     * 移动距离达到touchSlop时拦截事件
     *
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Only the down position is stored. A move is intercepted once it is a touch slop away
            // from where the gesture began, in either direction.
            MotionEvent.ACTION_DOWN -> lastTouchY = event.y.toInt()
            MotionEvent.ACTION_MOVE -> return abs(lastTouchY - event.y) >=
                ViewConfiguration.get(context).scaledTouchSlop
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("WrongConstant")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Replaces FrameLayout's placement of the child: x 0, its measured size, and top at
        // movedMaxDis, ignoring gravity and margins.
        childView!!.layout(0, movedMaxDis, childView!!.measuredWidth, movedMaxDis + childView!!.measuredHeight)
    }

    /**
     * 测量后根据子控件高度和可视高度计算最大滑动距离
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // movedMaxDis is recomputed on each measure and truncated; for example, a child 800 high
        // with visibilityHeight 200.5 gives 599. visibilityHeight has to be set before a measure
        // pass to take effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量控件的大小
        movedMaxDis = (childView!!.measuredHeight - visibilityHeight).toInt()
    }
}
