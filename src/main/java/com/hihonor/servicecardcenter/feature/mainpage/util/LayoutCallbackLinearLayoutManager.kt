package com.hihonor.servicecardcenter.feature.mainpage.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal LinearLayoutManager of a paged home shelf that runs layoutCallback after every
 * completed layout pass.
 */
class LayoutCallbackLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    var layoutCallback: (() -> Unit)? = null

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        layoutCallback?.invoke()
    }
}
