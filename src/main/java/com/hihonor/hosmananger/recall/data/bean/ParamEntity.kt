package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * spaceInfo has no default, so both construction paths in ParamEntityJsonAdapter pass it
 * explicitly.
 */
@li3(generateAdapter = true)
data class ParamEntity(
    @ji3(name = "spaceInfo") var spaceInfo: List<SpaceEntity>?,
    @ji3(name = "switches") var switches: List<SwitchInfo>? = null,
    @ji3(name = "mediaExtParam") var mediaExtParam: String? = null,
)
