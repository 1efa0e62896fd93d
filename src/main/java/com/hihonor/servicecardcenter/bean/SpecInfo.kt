/*
 * Pair of optional settings, showMaxCount and specType, both null by default.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecInfo(
    val showMaxCount: Int? = null,
    val specType: String? = null
)
