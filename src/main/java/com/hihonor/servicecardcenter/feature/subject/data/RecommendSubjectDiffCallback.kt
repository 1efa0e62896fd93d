/*
 * Tells DiffUtil how two RecommendSubject lists relate. Items count as the same entry when their
 * id values match, and as unchanged when the whole objects are equal by equals.
 */
package com.hihonor.servicecardcenter.feature.subject.data

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject

/**
 * recommend subject diff callback
 *
 */
class RecommendSubjectDiffCallback(
    private val lastData: List<RecommendSubject>,
    private val newData: List<RecommendSubject>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = lastData.size

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        // getOrNull turns an out-of-range position into null, and null equals null, so two missing
        // positions count as the same item.
        return lastData.getOrNull(oldItemPosition)?.id == newData.getOrNull(newItemPosition)?.id
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return lastData.getOrNull(oldItemPosition) == newData.getOrNull(newItemPosition)
    }
}
