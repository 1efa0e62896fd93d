/*
 * Wraps the background this layout gets from its attributes in a ClearMaskDrawable and, after
 * every layout pass, gives that drawable a rectangular path taken from the bounds of the
 * scan_rect_layout child.
 */
package com.hihonor.servicecardcenter.feature.qrcode.view

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ClearMaskDrawable

class ScanLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * First read in init, after the RelativeLayout constructor has already applied the XML
     * background, so that original background is the one being wrapped.
     */
    private val scanBackground by lazy {
        ClearMaskDrawable(background)
    }

    init {
        background = scanBackground
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val view = findViewById<View>(R.id.scan_rect_layout)
        LogUtils.d("width= ${view.width}, height= ${view.height}")
        // Corner radii are 0, so this is a plain rectangle; child bounds are in its parent's
        // coordinates, and they match this layout's only when that parent is this layout.
        val path = Path()
        path.addRoundRect(
            view.left.toFloat(),
            view.top.toFloat(),
            view.right.toFloat(),
            view.bottom.toFloat(),
            0f,
            0f,
            Path.Direction.CW
        )
        // Rebuilt on each layout pass so the path follows any size or position change of the
        // child.
        this.scanBackground.clipPath = path
    }
}
