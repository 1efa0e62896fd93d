package com.hihonor.servicecardcenter.click

import unnamed.li3

/**
 * sdkAction实体类
 *
 */
@li3(generateAdapter = true)
data class SdkAction(
    val id: String? = null,
    val appId: String? = null,
    val path: String? = null,
    var type: Int = 0,
)
