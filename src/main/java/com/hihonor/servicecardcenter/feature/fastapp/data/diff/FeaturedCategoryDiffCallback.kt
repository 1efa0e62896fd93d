/*
 * Compares two ListItem lists for DiffUtil. Items are treated as the same entry when they are the
 * same variant and share a category code, and their contents are equal when the items are equal.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.diff

import androidx.recyclerview.widget.DiffUtil
import unnamed.ListItem

class FeaturedCategoryDiffCallback(
    private val oldData: List<ListItem>,
    private val newData: List<ListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldData.size

    override fun getNewListSize() = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]
        // Shelf and Service items key on different code fields. Mixed or other variants are never
        // the same item, so a Shelf compared against a Service returns false.
        val (oldValue, newValue) = when {
            oldItem is ListItem.Shelf && newItem is ListItem.Shelf ->
                oldItem.category.shelfCategoryCode to newItem.category.shelfCategoryCode
            oldItem is ListItem.Service && newItem is ListItem.Service ->
                oldItem.category.serviceCategoryCode to newItem.category.serviceCategoryCode
            else -> return false
        }

        // If both codes are null, == still reports the same item.
        return oldValue == newValue
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition] == newData[newItemPosition]
    }
}
