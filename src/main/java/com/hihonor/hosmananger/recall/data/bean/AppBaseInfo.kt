package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * The JSON key presentInfo fills appId. None of the parameters have defaults.
 */
@JsonClass(generateAdapter = true)
data class AppBaseInfo(@Json(name = "appPkgName") val appPkgName: String?,
        @Json(name = "presentInfo") val appId: String?,
        @Json(name = "appChannel") val appChannel: String?)
