/*
 * Tells DiffUtil how to match express list rows. Both callbacks delegate to compare, and its flag
 * chooses identity checks or content checks. Two rows can match only when they are of the same
 * kind, so an ExpressItem against an ExpressTipItem, or any other subtype, is always different.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import unnamed.ExpressItem
import unnamed.ExpressListItem
import unnamed.ExpressTipItem

/**
 * DiffUtil的回调
 */
class ExpressDiffCallback : DiffUtil.ItemCallback<ExpressListItem>() {

    override fun areItemsTheSame(oldItem: ExpressListItem, newItem: ExpressListItem): Boolean {
        return compare(true, oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: ExpressListItem, newItem: ExpressListItem): Boolean {
        return compare(false, oldItem, newItem)
    }

    fun compare(
        isCheckItems: Boolean,
        oldItem: ExpressListItem,
        newItem: ExpressListItem,
    ): Boolean {
        if (oldItem is ExpressItem && newItem is ExpressItem) {
            // Identity: cards match on itemKey alone, so a card whose details change is treated as
            // changed, not as removed and reinserted.
            if (isCheckItems) {
                if (oldItem.itemKey == newItem.itemKey) {
                    return true
                }
            } else {
                // Contents: the beans must be equal, and so must the status text, view state,
                // bound phone count and both flags. TextUtils.equals treats two null texts as
                // equal.
                if (oldItem.bean == newItem.bean
                    && TextUtils.equals(oldItem.statusText, newItem.statusText)
                    && oldItem.viewState == newItem.viewState
                    && oldItem.bean.bindPhoneCount == newItem.bean.bindPhoneCount
                    && oldItem.contentFlag == newItem.contentFlag
                    && oldItem.extraFlag == newItem.extraFlag
                ) {
                    return true
                }
            }
        } else if (oldItem is ExpressTipItem && newItem is ExpressTipItem) {
            // Tip rows are identified by tipType and compared by tipText.
            if (isCheckItems) {
                if (oldItem.tipType == newItem.tipType) {
                    return true
                }
            } else {
                if (TextUtils.equals(oldItem.tipText, newItem.tipText)) {
                    return true
                }
            }
        }
        return false
    }

}
