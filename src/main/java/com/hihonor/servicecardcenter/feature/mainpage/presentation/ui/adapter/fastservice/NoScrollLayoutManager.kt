/*
 * A vertical grid layout manager that refuses scrolling on both axes, so the grid shows all its
 * items at a fixed size.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter.fastservice

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false) {
    override fun canScrollVertically() = false
    override fun canScrollHorizontally() = false
}
