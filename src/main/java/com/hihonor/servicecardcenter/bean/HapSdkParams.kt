/*
 * Carries an optional media ID and ad unit ID, both null by default.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HapSdkParams(val mediaId: String? = null,
                        val adUnitId:String? = null)
