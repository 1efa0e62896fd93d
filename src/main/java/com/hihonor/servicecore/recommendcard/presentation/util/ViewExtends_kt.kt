/*
 * Stores a long-click listener in a view tag so code can call it by hand through onLongClick,
 * while the view's own long-press handling is switched off.
 */
package com.hihonor.servicecore.recommendcard.presentation.util

import android.view.View
import com.hihonor.servicecore.recommendcard.R

/**
 *  设置长按监听并保存到tag中，同时关闭系统的长按处理，由[onLongClick]手动触发回调
 * @param listener
 */
fun View.addOnLongClickListener(listener: View.OnLongClickListener) {
    setOnLongClickListener(listener)
    setTag(R.id.tag_on_long_click, listener)
    // This must come after setOnLongClickListener, because that call makes the view long-clickable
    // again.
    isLongClickable = false
}

fun View.onLongClick(): Boolean {
    val tag = getTag(R.id.tag_on_long_click)
    if (tag != null) {
        return (tag as View.OnLongClickListener).onLongClick(this)
    }
    // With no stored listener, true is returned as if the event had been handled.
    return true
}
