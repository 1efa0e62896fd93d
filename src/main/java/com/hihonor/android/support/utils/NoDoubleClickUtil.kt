/*
 * Throttles clicks: keeps the last accepted click time per key in a ten-entry LRU cache and
 * rejects clicks within 1500 ms of it.
 */
package com.hihonor.android.support.utils

import android.util.LruCache
import android.view.MenuItem
import android.view.View

object NoDoubleClickUtil {

    private const val BREAK_TIME: Int = 1500

    private val LAST_CLICK_MAP = LruCache<Int, Long>(10)

    private fun setDoubleClick(result: Boolean, viewId: Int): Boolean {
        var isDoubleClick = result
        val lastClick = LAST_CLICK_MAP[viewId]
        val now = System.nanoTime() / 1000000
        // Only accepted clicks store a time: taps at 0, 1000 and 2000 ms are accepted, rejected
        // and accepted.
        if (lastClick == null || now - lastClick > BREAK_TIME) {
            LAST_CLICK_MAP.put(viewId, now)
            isDoubleClick = false
        }
        return isDoubleClick
    }

    /**
     * A null item counts as a double click.
     */
    fun isDoubleClick(view: MenuItem?): Boolean = view?.run {
        setDoubleClick(true, this.hashCode())
    } ?: true

    fun isDoubleClick(view: View?): Boolean = view?.run {
        setDoubleClick(true, this.id)
    } ?: true

}
