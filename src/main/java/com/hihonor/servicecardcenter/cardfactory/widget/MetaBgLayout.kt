/*
 * Frame layout that clips its children to a rounded rectangle, using an outline provider set at
 * construction. The corner radius comes from a dimension resource.
 */
package com.hihonor.servicecardcenter.cardfactory.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.hihonor.servicecore.utils.ResourceUtils

/**
 * @param context A context
 * @param attributeSet An AttributeSet
 */
open class MetaBgLayout(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Read on first access, normally the first outline request.
     */
    private val radiusValue by lazy {
        // 读取卡片圆角尺寸
        ResourceUtils.getDimensionSafely(context, com.hihonor.servicecardcenter.cardfactory.R.dimen.quick_card_corner)
    }

    init {
        outlineProvider = RoundedOutlineProvider(this)
        clipToOutline = true
    }

    val radius: Float
        get() {
            return radiusValue
        }

    /**
     * final keeps subclasses from overriding drawing. It only delegates to super.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    class RoundedOutlineProvider(private val layout: MetaBgLayout) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val layoutRadius = layout.radius
            // The radius is treated as dp, so 8 at density 3.0 gives 24 px. A negative radius or
            // missing display metrics give square corners.
            val radius = if (layoutRadius < 0) {
                0f
            } else {
                view?.resources?.displayMetrics?.let {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layoutRadius, it)
                } ?: 0f
            }

            // A null view yields a 0×0 outline.
            outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, radius)
        }
    }
}
