/*
 * A LinearLayoutManager that suspends child layout while the owning activity's
 * isDragViewAutoMoveTop flag is set.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

public class RecommendLinearLayoutManager(private val activity: RecommendSubjectDetailActivity) :
    LinearLayoutManager(activity) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // The test is != true, so any value other than exactly true lets layout run.
        if (activity.isDragViewAutoMoveTop != true) {
            super.onLayoutChildren(recycler, state)
        }
    }
}
