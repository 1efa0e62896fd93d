/*
 * Mutable response holder with a message, code, success flag and card list.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

class ExpressDataList {
    var cnMessage = ""
    var code: String? = null
    var data: List<CardListBeanItem>? = null
    var success: Boolean? = false
}
