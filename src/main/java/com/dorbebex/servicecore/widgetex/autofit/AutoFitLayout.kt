/*
 * A FrameLayout in which each HwTextView added as a child gets a TextAutoSizer that is switched on
 * and then straight off after insertion. Children of any other type are added unchanged.
 */
package com.dorbebex.servicecore.widgetex.autofit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.TextAutoSizer

/**
 * 适配字体自动调整大小的FrameLayout
 * 自动对TextView进行设置
 */
class AutoFitLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child !is HwTextView) {
            return
        }
        // This runs after super.addView, so the child is already inside this layout. The sizer is
        // only a local variable and is not kept.
        val autoSizer = TextAutoSizer(child)
        //先开启再关闭自动调整
        autoSizer.setEnabled(true)
        autoSizer.setEnabled(false)
    }

}
