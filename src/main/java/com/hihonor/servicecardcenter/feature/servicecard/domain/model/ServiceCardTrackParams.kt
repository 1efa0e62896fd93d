/*
 * Supplies the service-card page's tracking identifiers and maps each jump-source name to its
 * numeric code string.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import unnamed.BaseTrackParams

class ServiceCardTrackParams : BaseTrackParams() {

    override var tpID: String="S30"
    override var tpName: String="service_card"

    val eventId = "880601101"

    /**
     * Matching is exact and case-sensitive; "fromPush" gives "9", and both "searchActivity" and
     * any unknown name give "0".
     */
    fun getJumpSource(source:String): String {
        return when (source) {
            "allServiceActivity" -> "3"
            "cardShelfDetailActivity" -> "5"
            "bannerDetailActivity" -> "4"
            "searchActivity" -> "0"
            "bannerFloor" -> "1"
            "cardShelfFloor" -> "2"
            "permanentFloor" ->"6"
            "yoYoFloor" -> "7"
            "fromCp" -> "8"//从cp跳入
            "fromPush" -> "9"//从推送跳入
            else -> "0"
        }
    }
}
