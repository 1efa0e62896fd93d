/*
 * Mutable holder for a code, card items, message and success flag.
 */
package com.hihonor.express.data.network.model

class ExpressDataList {
    var code: String? = null
    var data: MutableList<CardListBeanItem>? = null
    var cnMessage: String = ""
    var success: Boolean? = false
}
