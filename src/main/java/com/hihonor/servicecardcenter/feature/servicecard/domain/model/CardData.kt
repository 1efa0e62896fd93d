/*
 * Holds the fields parsed from one card's JSON, each a nullable String or Boolean defaulting to
 * null, so a missing key leaves that field null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import android.view.View
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardData(
    var cardId: String? = null,
    var cardType: String? = null,
    var size: String? = null,
    val isDefault: String? = null,
    val cardDeeplink: String? = null,
    val preViewUri: String? = null,
    val name: String? = null,
    val introduction: String? = null,
    var widgetPackage: String? = null,
    var widgetClass: String? = null,
    val versionCode: String? = null,
    var pstate: String? = null,
    val minPlatformVersion: String? = null,
    val minVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val rpkDownloadUrl: String? = null,
    val previewType: String? = null,
    val showUrl: String? = null,
    @Json(ignore = true)
    var preView: View? = null,
    val isAllowUpdate: String? = null,
    val fingerPrint: String? = null,
    var isInstalledApp: Boolean? = null,
    var isVersionMatched: Boolean? = null,
    var sourceCardId: String? = null,
    val appName: String? = null
)
