package com.hihonor.servicecardcenter.feature.push.business.base

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
@JsonAdapterMarker(generateAdapter = true)
open class BaseObsMessage {
    @JsonField(name = "appName")
    var appName: String? = null
    @JsonField(name = "appPackageName")
    var appPackageName: String? = null
    @JsonField(name = "basePicture")
    var basePicture: String? = null
    @JsonField(name = "basePictureCustomLayout")
    var basePictureCustomLayout: String? = null
    @JsonField(name = "messageContent")
    var messageContent: String? = null
    @JsonField(name = "messageSource")
    var messageSource: String? = null
    @JsonField(name = "messageTitle")
    var messageTitle: String? = null
    @JsonField(name = "notifyIcon")
    var notifyIcon: String? = null
    @JsonField(name = "notifyTitle")
    var notifyTitle: String? = null
}
