package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Either part may be absent, which gives null instead of a parse failure.
 */
@li3(generateAdapter = true)
data class BannerInfo(
    @field:ji3(name = "bannerBaseInfo") val bannerBaseInfo: BannerBaseInfo?,
    @field:ji3(name = "bannerExtInfo") val bannerExtInfo: BannerExtInfo?
)
