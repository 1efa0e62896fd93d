/*
 * Holds nine nullable string fields of a message, each bound by @Json to a key of the same name
 * and all null until set. Moshi codegen is requested for it, and the class is open for subtypes.
 */
package com.hihonor.servicecardcenter.feature.push.business.base

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
open class BaseObsMessage {
    @Json(name = "appName")
    var appName: String? = null
    @Json(name = "appPackageName")
    var appPackageName: String? = null
    @Json(name = "basePicture")
    var basePicture: String? = null
    @Json(name = "basePictureCustomLayout")
    var basePictureCustomLayout: String? = null
    @Json(name = "messageContent")
    var messageContent: String? = null
    @Json(name = "messageSource")
    var messageSource: String? = null
    @Json(name = "messageTitle")
    var messageTitle: String? = null
    @Json(name = "notifyIcon")
    var notifyIcon: String? = null
    @Json(name = "notifyTitle")
    var notifyTitle: String? = null
}
