/*
 * Moshi-mapped SDK launch data; type is a non-null Int that defaults to 0.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkAction (
    val id : String? = null,
    val appId : String? =null,
    val path : String? = null,
    var type : Int = 0
)
