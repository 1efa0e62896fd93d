package com.hihonor.servicecore.recommendcard.presentation.util

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** Binding adapters of the recommend-card layouts. */
fun ImageView.setImageViewDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}

/** Makes the view a square of [size] pixels. */
fun View.setImageWidthAndHeight(size: Int) {
    val params = layoutParams ?: return
    params.width = size
    params.height = size
    layoutParams = params
}

/** Sets the text from a string resource; 0 leaves the text as it is. */
fun setTextStrRes(view: TextView, resId: Int) {
    if (resId != 0) view.setText(resId)
}

/** Sets the top margin in pixels when the view's parent carries margins. */
fun setBtnMarginTop(view: View, marginTop: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = marginTop
    view.layoutParams = params
}
