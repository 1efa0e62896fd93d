/*
 * Data-binding adapters for XML attributes on icon, text and plain views. Each adapter does
 * nothing when its view is null, so bindings with an unset view skip quietly.
 */
package com.hihonor.express.presentation.utils

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

/**
 * 设置图片资源
 */
@BindingAdapter("setImageViewSrc")
fun HwImageView?.setImageViewSrc(@DrawableRes drawableRes: Int) {
    this?.setImageResource(drawableRes)
}
/**
 * xml设置文字末尾icon
 */
@BindingAdapter("setTextDrawableEnd")
fun HwTextView?.setTextDrawableEnd(@DrawableRes drawableId: Int) {
    this ?: return
    // compoundDrawables is ordered left, top, right, bottom. The end slot is index 2 (right) for
    // left-to-right layouts and index 0 (left) for right-to-left ones.
    val i = if (isRTL()) 0 else 2
    val textViewDrawables = compoundDrawables
    // A drawable id of 0 clears the end icon and does not load a resource.
    textViewDrawables[i] = if (drawableId == 0) null else this.resources.getDrawable(drawableId,context.theme)
    // All four drawables are set again with their intrinsic bounds, so the start, top and bottom
    // icons stay as they were.
    this.setCompoundDrawablesWithIntrinsicBounds(textViewDrawables[0],textViewDrawables[1],textViewDrawables[2],textViewDrawables[3])
}

/**
 * 设置选中状态
 */
@BindingAdapter("setViewSelect")
fun View?.setTextDrawableEnd(select: Boolean) {
    // The Kotlin name matches the text adapter above, but this one is bound to "setViewSelect" and
    // takes a View receiver and a Boolean.
    this?.isSelected = select
}


@BindingAdapter("layoutMarginTopWithSet")
fun layoutMarginTopWithSet(view: View?, marginTopDp: Int) {
    // Views whose layout params do not support margins are left unchanged.
    if (view != null && view.layoutParams is ViewGroup.MarginLayoutParams) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val intPx = view.context.dp2px(marginTopDp.toFloat())
        layoutParams.topMargin = intPx
        // The params are assigned back so the view requests a new layout with the new top margin.
        view.layoutParams = layoutParams
    }

}
