/*
 * A ConstraintLayout that implements ExposureItem and also passes each touch event to
 * PressScaleAnimator before normal dispatch. Exposure counters are plain fields, and assigning
 * exposureBindData tags the view and sets what data returns.
 */
package com.hihonor.servicecardcenter.widget.exposure.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ExposureItem
import unnamed.PressScaleAnimator

class ExposureScaleConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), ExposureItem {

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Called ahead of super, so the animator sees the event even if a child consumes it; the
        // result of super is passed back unchanged.
        PressScaleAnimator.INSTANCE.onTouchScale(this, 1.0f, ev)
        return super.dispatchTouchEvent(ev)
    }

    override var visiblePercent: Int = 0

    override var position: Int = 0

    override var exposureTime: Long = 0L

    override var exposurePercent: Int? = null

    override var visibilityFromDirection: Int = 0

    override val data: Any?
        get() = exposureBindData

    val exposureTag: String
        get() = EXPOSURE_TG

    // Marks this view with the exposure tag when data is bound
    var exposureBindData: Any? = null
        set(value) {
            // Tagged on each assignment, null included.
            tag = exposureTag
            field = value
        }
    var allowUpdateData: Any? = null
    override var itemType: String? = null

    companion object {
        private const val EXPOSURE_TG = "Exposure_layout_tg"
    }
}
