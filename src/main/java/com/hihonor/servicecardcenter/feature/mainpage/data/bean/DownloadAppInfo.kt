package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.li3

/**
 * Every property is required and non-null; it declares no defaults.
 */
@li3(generateAdapter = true)
data class DownloadAppInfo(
    var packageName: String,
    var appType: Int,
    var status: Int,
    var progress: Int
)
