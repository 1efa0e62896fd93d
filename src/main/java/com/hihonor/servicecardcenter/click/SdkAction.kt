package com.hihonor.servicecardcenter.click

import com.squareup.moshi.JsonClass

/**
 * sdkAction实体类
 *
 */
@JsonClass(generateAdapter = true)
data class SdkAction(
    val id: String? = null,
    val appId: String? = null,
    val path: String? = null,
    var type: Int = 0,
)
