/*
 * Gives the item at position 1 a single span, and every other position the grid's full span count,
 * making it a full-width row.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import androidx.recyclerview.widget.GridLayoutManager
import unnamed.SpanSizeProvider

class SpanSizeLookup : SpanSizeProvider {
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, i: Int): Int {
        return if (i == 1) {
            1
        } else {
            gridLayoutManager.spanCount
        }
    }
}
