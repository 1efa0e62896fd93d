package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Every field may be null; PresentInfoJsonAdapter requires none of them.
 */
@li3(generateAdapter = true)
data class PresentInfo(
    @ji3(name = "brandName") val brandName: String?,
    @ji3(name = "brief") val brief: String?,
    @ji3(name = "cardName") val cardName: String?,
    @ji3(name = "previewImg") val previewImg: String?,
    @ji3(name = "serviceName") val serviceName: String?,
)
