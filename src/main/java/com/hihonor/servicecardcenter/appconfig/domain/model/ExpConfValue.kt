/*
 * Holds one experiment config value with an optional popFlag.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpConfValue(
    val popFlag: Int? = null
)
