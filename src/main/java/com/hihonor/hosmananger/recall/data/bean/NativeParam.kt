package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * NativeParamJsonAdapter builds this with a null serviceKey when the name is absent.
 */
@li3(generateAdapter = true)
data class NativeParam(
    @ji3(name = "serviceKey") val serviceKey: String?,
)
