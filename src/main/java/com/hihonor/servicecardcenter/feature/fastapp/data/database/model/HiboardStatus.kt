/*
 * Mutable holder of a nullable match flag, false by default, and a result code.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

class HiboardStatus {
    var match: Boolean? = false

    var resultCode: String? = null
}
