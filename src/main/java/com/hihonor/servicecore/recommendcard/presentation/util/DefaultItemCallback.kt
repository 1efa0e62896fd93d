/*
 * Compares shelf items for DiffUtil by the package name and type of their data source. Items with
 * a missing data source always count as different. A shared flag, set by setFullRefresh and
 * cleared by resetRefresh, makes both checks return false. Because the object is a singleton, the
 * flag affects every list using it until it is reset.
 */
package com.hihonor.servicecore.recommendcard.presentation.util

import androidx.recyclerview.widget.DiffUtil
import unnamed.BaseShelfItem

/**
 * 列表的比较器
 */
object DefaultItemCallback : DiffUtil.ItemCallback<BaseShelfItem>() {

    /**
     * While true, no old item matches any new item, so DiffUtil removes and re-inserts every row.
     */
    private var isFullRefresh: Boolean = false

    override fun areItemsTheSame(oldItem: BaseShelfItem, newItem: BaseShelfItem): Boolean {
        if (isFullRefresh) return false
        val oldShelfDataSource = oldItem.dataSource
        val newShelfDataSource = newItem.dataSource
        val samePackProgress = oldShelfDataSource?.packageName == newShelfDataSource?.packageName
        val sameType = oldShelfDataSource?.type == newShelfDataSource?.type
        // Two items that both lack a data source compare equal on package and type, because null
        // == null. This check keeps them from being treated as the same item.
        val present = oldShelfDataSource != null && newShelfDataSource != null
        return samePackProgress && sameType && present
    }

    override fun areContentsTheSame(oldItem: BaseShelfItem, newItem: BaseShelfItem): Boolean {
        if (isFullRefresh) return false
        val oldShelfDataSource = oldItem.dataSource
        val newShelfDataSource = newItem.dataSource
        val samePackProgress = oldShelfDataSource?.packageName == newShelfDataSource?.packageName
        val sameType = oldShelfDataSource?.type == newShelfDataSource?.type
        // Content equality uses the same keys as identity, so an item that keeps its package and
        // type is never rebound by the diff unless a full refresh is set.
        return samePackProgress && sameType && oldShelfDataSource != null && newShelfDataSource != null
    }

    fun setFullRefresh() {
        isFullRefresh = true
    }

    fun resetRefresh() {
        isFullRefresh = false
    }

}
