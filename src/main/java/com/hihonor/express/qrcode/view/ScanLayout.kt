/*
 * Provides a scan screen layout whose background becomes a ClearMaskDrawable wrapping the original
 * background. After every layout pass, the bounds of the child scan_rect_layout are given to that
 * drawable as its clip path. The child must exist inside this layout.
 */
package com.hihonor.express.qrcode.view

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ClearMaskDrawable

/**
 * 扫描布局
 */
class ScanLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * It is lazy so that the wrapped `background` is the one the superclass constructor took from
     * XML, read when init forces the value and before init replaces it.
     */
    @JvmField
    val scanBackgroundLazy: Lazy<ClearMaskDrawable> = lazy { ClearMaskDrawable(background) }

    init {
        background = getScanBackground()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val cropView = findViewById<View>(R.id.scan_rect_layout)
        LogUtils.d("log_express->width= ${cropView.width}, height= ${cropView.height}")

        // Zero corner radii give a plain rectangle built from the child's left, top, right and
        // bottom, which are relative to its parent.
        val path = Path().apply {
            addRoundRect(
                cropView.left.toFloat(),
                cropView.top.toFloat(),
                cropView.right.toFloat(),
                cropView.bottom.toFloat(),
                0.0f,
                0.0f,
                Path.Direction.CW,
            )
        }
        // This is reset on each layout, so the clip follows size changes.
        getScanBackground().clipPath = path
    }

    private fun getScanBackground(): ClearMaskDrawable {
        return scanBackgroundLazy.value
    }
}
