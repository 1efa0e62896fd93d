/*
 * Lets DiffUtil work out the row updates between two FeaturedService lists: it asks for both
 * sizes, then calls areItemsTheSame for candidate pairs, and calls areContentsTheSame only on
 * pairs already matched as the same item.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.diff

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService

/**
 * A [DiffUtil.Callback] that compares lists of [FeaturedService]:
 * items match by service id, contents by equality.
 */
class FeaturedServiceDiffUtilCallback(
    private val lastData: List<FeaturedService>,
    private val newData: List<FeaturedService>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = lastData.size

    override fun getNewListSize(): Int = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = lastData[oldItemPosition]
        // The right-hand newData still refers to the list field, because a local is not in scope
        // inside its own initializer.
        val newData = newData[newItemPosition]
        return oldData.serviceId == newData.serviceId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = lastData[oldItemPosition]
        val newData = newData[newItemPosition]
        return oldData == newData
    }
}
