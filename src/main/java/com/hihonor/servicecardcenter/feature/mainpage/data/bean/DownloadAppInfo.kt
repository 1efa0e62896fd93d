/*
 * A download record for a package, with integer type, status and progress, all mutable.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadAppInfo(
    var packageName: String,
    var appType: Int,
    var status: Int,
    var progress: Int
)
