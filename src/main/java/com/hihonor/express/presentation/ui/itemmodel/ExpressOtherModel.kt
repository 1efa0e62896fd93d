/*
 * Builds a non-parcel list row whose view type is the given layout id.
 */
package com.hihonor.express.presentation.ui.itemmodel

data class ExpressOtherModel(
    val layoutDes: Int,
    val tips: String? = null)
    : ExpressBaseListModel<Unit>(null){
    override fun getViewType(): Int =
        layoutDes
}
