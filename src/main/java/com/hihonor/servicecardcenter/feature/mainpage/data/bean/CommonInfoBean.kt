package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * 公共数据模型
 */
@li3(generateAdapter = true)
data class CommonInfoBean(
    @ji3(name = "hideCategoryName")
    val hideCategoryName: String? = null,
    @ji3(name = "hasBottomBar")
    val hasBottomBar: String? = null,
)
