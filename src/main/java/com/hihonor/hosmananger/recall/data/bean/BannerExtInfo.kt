package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Both parts are optional, so a missing key leaves its property null.
 */
@li3(generateAdapter = true)
data class BannerExtInfo(
    @field:ji3(name = "dpRelativeCardInfo") val dpRelativeCardInfo: DpRelativeCardInfo?,
    @field:ji3(name = "adExtInfo") val adExtInfo: AdExtInfo?
)
