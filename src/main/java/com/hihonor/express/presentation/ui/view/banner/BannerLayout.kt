package com.hihonor.express.presentation.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Banner strip of the express send page: a horizontal list that shows the banner adapter's pages
 * (callers set and read its adapter; the page sets its height from its width).
 */
class BannerLayout(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
