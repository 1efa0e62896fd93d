/*
 * Holds three delivery type codes: Experience is "0", NonStandard is "1" and Ads is "999".
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

/**
 * 投放类型，非标，标准，广告
 */
object DeliverType {
    @JvmField
    val Experience: String = "0"
    @JvmField
    val NonStandard: String = "1"
    @JvmField
    val Ads: String = "999"
}
