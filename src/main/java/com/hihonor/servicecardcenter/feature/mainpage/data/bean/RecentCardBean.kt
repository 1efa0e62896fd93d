/*
 * Pairs service card info with a timestamp that JSON carries as text.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentCardBean(
    val serviceCardInfo: ServiceCardInfo,
    val timeStamp: String
) {
    /**
     * toLong throws NumberFormatException for non-numeric text.
     */
    fun getTimeStamp(): Long = timeStamp.toLong()
}
