/*
 * Holds one card's record as nullable fields, mostly strings, including numeric-looking ones such
 * as cardType and versionCode. A few fields are mutable: a preView view, installed and
 * version-match flags, and a source id.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import android.view.View

/**
 * Every field defaults to null, so any subset can be given. The var fields can be reassigned after
 * creation; the val fields cannot.
 */
data class CardData(
    var cardId: String? = null, // 卡的唯一标识
    var cardType: String? = null, // 卡类型
    var size: String? = null,
    val isDefault: String? = null,
    val cardDeeplink: String? = null,
    val preViewUri: String? = null,
    val name: String? = null,
    val introduction: String? = null,
    var widgetPackage: String? = null,
    val widgetClass: String? = null,
    val versionCode: String? = null,
    var pstate: String? = null,
    val minPlatformVersion: String? = null,
    val minVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val rpkDownloadUrl: String? = null,
    val previewType: String? = null,
    val showUrl: String? = null,
    var preView: View? = null,
    val isAllowUpdate: String? = null,
    val fingerPrint: String? = null,
    var isInstalledApp: Boolean? = null,
    var isVersionMatched: Boolean? = null,
    var sourceCardId: String? = null,
    val appName: String? = null,

    )
