package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * The version code and API level are carried as strings. Callers must parse them before comparing.
 */
@JsonClass(generateAdapter = true)
data class DeepLinkInfo(
    @field:Json(name = "deepLink")
    val deepLink: String?,
    @field:Json(name = "minVersionCode")
    val minVersionCode: String?,
    @field:Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?
)
