/*
 * Turns a CardListBeanItem into an ExpressEntity, or wraps it in an ExpressListModel or an
 * ExpressSearchModel.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity
import com.hihonor.servicecore.utils.toJson

import unnamed.ExpressListModel
import unnamed.ExpressSearchModel

fun CardListBeanItem.toEntity(
    index: Long,
    cardListBeanItem: CardListBeanItem,
): ExpressEntity {
    // trackingNo and phoneNo come from the parameter, while state and time come from the receiver.
    // A null string becomes the text "null" through toString, and a non-numeric operateTime makes
    // toLong throw NumberFormatException.
    val express = ExpressEntity(
        trackingNo = cardListBeanItem.trackingNo.toString(),
        phoneNumber = cardListBeanItem.phoneNo.toString(),
        state = this.state,
        isTail = false,
        time = this.operateTime?.toLong(),
        cardListBeanItem = cardListBeanItem.toJson()
    )
    return express
}

fun CardListBeanItem.toListModel(): ExpressListModel {
    return ExpressListModel(this)
}

fun CardListBeanItem.toSearchModel(): ExpressSearchModel {
    return ExpressSearchModel(this)
}
