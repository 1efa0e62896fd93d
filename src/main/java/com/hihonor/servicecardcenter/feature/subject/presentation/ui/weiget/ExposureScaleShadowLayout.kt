/*
 * A shadow layout that holds the exposure-tracking state required by ExposureItem and shrinks
 * while it is pressed. dispatchTouchEvent starts a centred ScaleAnimation on ACTION_DOWN and
 * clears it on ACTION_UP or ACTION_CANCEL. Every event is then passed to the superclass, so child
 * touch handling is unchanged. Exposure data is written through exposureBindData, which also tags
 * the view, and read back through data.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hweffect.engine.HnShadowLayout
import unnamed.ExposureItem
import unnamed.PressScaleAnimator

class ExposureScaleShadowLayout(
    context: Context,
    attrs: AttributeSet?
) : HnShadowLayout(context, attrs, 0), ExposureItem {
    override var exposureTime: Long = 0
    override var visiblePercent: Int = 0
    override var itemType: String? = null
    override var position: Int = 0
    override var exposurePercent: Int? = null
    override var visibilityFromDirection: Int = 0

    /**
     * Exposes whatever was last assigned to exposureBindData.
     */
    override val data: Any? get() {
        return exposureBindData
    }

    var exposureBindData: Any? = null
        set(value) {
            // Every assignment, including null, tags the view with the fixed string from
            // getExposureTag before the value is stored.
            setTag(getExposureTag())
            field = value
        }

    var allowUpdateData: Any? = null

    fun getExposureTag(): String {
        return "Exposure_layout_tg"
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("recommendAddClickScale runs && event = ${ev.action} ")
        // 按下时的缩放比例：宽度减去固定的收缩量后与原宽度之比
        val scaleRatio = (width.toFloat() - PressScaleAnimator.INSTANCE.dpToPx((PressScaleAnimator.scaleDiffProvider.value as Number).toFloat())) / width
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d("recommendAddClickScale ACTION_DOWN")
                // 创建一个缩放动画
                val scaleAnimation = ScaleAnimation(
                    1.0f, scaleRatio, 1.0f, scaleRatio, // 设置缩放比例
                    Animation.RELATIVE_TO_SELF, 0.5f, // 设置缩放中心为中心点
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.duration = PressScaleAnimator.INSTANCE.getPressDuration()
                scaleAnimation.interpolator = PressScaleAnimator.INSTANCE.getPressSpring()
                // With fillAfter set, the shrunk scale stays on screen after the animation ends,
                // until clearAnimation runs on release.
                scaleAnimation.fillAfter = true // 设置动画播放完成后保持在当前状态


                // 开始动画
                this.startAnimation(scaleAnimation)
            }
            MotionEvent.ACTION_UP ->
            {
                LogUtils.d("recommendAddClickScale ACTION_UP")
                // 在释放后清除动画，以确保动画状态被清除
                this.clearAnimation()
            }
            MotionEvent.ACTION_CANCEL ->
            {
                LogUtils.d("recommendAddClickScale ACTION_CANCEL")
                this.clearAnimation()
            }
        }
        // Scaling is purely visual; the return value and the dispatch to children come from the
        // superclass.
        return super.dispatchTouchEvent(ev)
    }
}
