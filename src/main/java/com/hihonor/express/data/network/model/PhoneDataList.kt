/*
 * Mutable holder for a message, code, data strings and success, which starts as false.
 */
package com.hihonor.express.data.network.model

class PhoneDataList {
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = false
    var data: List<String>? = null
}
