/*
 * A GridLayoutManager with a caller-chosen span count that reports it cannot scroll vertically, so
 * the RecyclerView ignores vertical scrolls and flings for it.
 */
package com.hihonor.servicecore.recommendcard.presentation.viewmodel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class NonScrollingGridLayoutManagerWithSpan(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }

}
