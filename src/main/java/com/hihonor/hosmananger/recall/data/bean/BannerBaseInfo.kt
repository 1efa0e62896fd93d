package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Every field is nullable, so a payload missing any of these keys still parses and the absent keys
 * come back as null.
 */
@li3(generateAdapter = true)
data class BannerBaseInfo(
    @field:ji3(name = "coverPicUrl") val coverPicUrl: String?,
    @field:ji3(name = "target") val target: String?,
    @field:ji3(name = "coverPicUnfoldUrl") val coverPicUnfoldUrl: String?,
    @field:ji3(name = "bannerName") val bannerName: String?,
    @field:ji3(name = "brief") val brief: String?,
    @field:ji3(name = "type") val type: String?,
    @field:ji3(name = "bannerSize") val bannerSize: String?,
    @field:ji3(name = "brand") val brand: String?
)
