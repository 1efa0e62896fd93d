/*
 * A shadow layout that carries the fields ExposureItem needs (position, type, visibility and
 * timing) and reports exposureBindData as its data. It also shrinks while pressed. On ACTION_DOWN
 * it starts a centred scale animation toward a size reduced by a dp amount from
 * PressScaleAnimator, and it holds that size until ACTION_UP or ACTION_CANCEL clears it. Every
 * event is still passed to the parent class, so clicks and child touches work as usual.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hweffect.engine.HnShadowLayout
import unnamed.PressScaleAnimator
import unnamed.ExposureItem

/*
 * 类名字   ： ExposureScaleShadowLayout
 * 中文     ： 卡片添加曝光item 布局
 */
class ExposureScaleShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : HnShadowLayout(
    context,
    attrs,
    0,
), ExposureItem {

    /**
     * 展示的位置
     */
    override var position: Int = 0

    /**
     * 可以更新数据
     */
    var allowUpdateData: Any? = null

    /**
     * 卡片类型
     */
    override var itemType: String? = null

    /**
     * 可见比例
     */
    override var visiblePercent: Int = 0

    /**
     * 曝光比例
     */
    override var exposurePercent: Int? = null

    /**
     * 曝光时间
     */
    override var exposureTime: Long = 0L

    /**
     * 方向
     */
    override var visibilityFromDirection: Int = 0

    /**
     * 曝光的数据，设置时同时写入曝光的tag
     */
    var exposureBindData: Any? = null
        set(value) {
            // The tag is written before the value is stored and is set on every assignment, even
            // null, so a view that was bound once stays tagged.
            tag = exposureTag
            field = value
        }

    /**
     * 曝光的tag
     */
    val exposureTag: String
        get() = "Exposure_layout_tg"

    /**
     * Reads through to exposureBindData, so exposure consumers see whatever was last bound.
     */
    override val data: Any? get() {
        return exposureBindData
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("recommendAddClickScale runs && event = ${ev.action} ")
        // scaleX is the width in pixels after subtracting the converted dp difference, and scaleV
        // is its ratio to width; for example, a width of 1000px and a difference of 24px give
        // 0.976.
        val scaleX = (width.toFloat() - PressScaleAnimator.INSTANCE.dpToPx((PressScaleAnimator.scaleDiffProvider.value as Number).toFloat()))
        val scaleV = scaleX / width

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d("recommendAddClickScale ACTION_DOWN")
                // Scales both axes from full size to scaleV around the view's centre (0.5 relative
                // to self).
                val anim = ScaleAnimation(
                    1.toFloat(),
                    scaleV,
                    1.toFloat(),
                    scaleV,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                )
                anim.duration = PressScaleAnimator.INSTANCE.getPressDuration()
                anim.interpolator = PressScaleAnimator.INSTANCE.getPressSpring()
                // fillAfter keeps the shrunken size after the animation ends, until clearAnimation
                // runs on up or cancel.
                anim.fillAfter = true
                startAnimation(anim)
            }

            MotionEvent.ACTION_UP -> {
                LogUtils.d("recommendAddClickScale ACTION_UP")
                // clearAnimation snaps the view back to full size with no reverse animation.
                clearAnimation()
            }

            MotionEvent.ACTION_CANCEL -> {
                LogUtils.d("recommendAddClickScale ACTION_CANCEL")
                clearAnimation()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
