/*
 * A GridLayoutManager fixed at one span with vertical scrolling disabled, so items stack in a
 * single column and the RecyclerView does not scroll vertically.
 */
package com.hihonor.servicecore.recommendcard.presentation.viewmodel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 禁止列表滑动能力的GridLayoutManager
 */
internal class SingleSpanLayoutManager(context: Context?) : GridLayoutManager(context, 1) {

    override fun canScrollVertically(): Boolean = false

}
