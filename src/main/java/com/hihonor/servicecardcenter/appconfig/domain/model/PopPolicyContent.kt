/*
 * Carries four optional policy values as strings, each null by default, with a generated Moshi
 * adapter requested.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopPolicyContent(
    val judgeRecentService: String? = null,
    val popMaxNum: String? = null,
    val popMinTimeInterval: String? = null,
    val popTime: String? = null,
)
