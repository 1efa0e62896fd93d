/*
 * Tells a GridLayoutManager how many spans each card takes: medium ("M") cards take two, every
 * other card takes one, and a single-column grid always gets one.
 */
package com.hihonor.servicecardcenter.feature.subject.adapter

import androidx.recyclerview.widget.GridLayoutManager

class CardSpanSizeLookup(
    private val manager: GridLayoutManager,
    private val adapter: RecommendSubjectCardAdapter
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Reads adapter.serviceCards at the given position, so the lookup stays in step with the list
     * the adapter binds. With spanCount 4, an "M" card returns 2 and an "S" card returns 1. A
     * position past the end of the list, or a card without size data, falls to the else branch and
     * returns 1.
     */
    override fun getSpanSize(position: Int): Int {
        val spanCount = manager.spanCount
        // Returning 2 when the grid has only one span would ask for more spans than exist, so
        // single-column layouts short-circuit to 1.
        if(spanCount == 1){
            return 1
        }
        val card = adapter.serviceCards.getOrNull(position)
        return when (card?.card?.size) {
            "M" -> 2

            else -> 1
        }
    }
}
