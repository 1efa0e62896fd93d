/*
 * Holds the thirteen optional strings of a message, such as its title, content, picture, deep
 * link, app details and notification icon; each defaults to null, and Moshi generates its JSON
 * adapter.
 */
package com.hihonor.servicecardcenter.feature.push.business.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObsMessageBean(
    val messageSource: String? = null,
    val messageTitle: String? = null,
    val messageContent: String? = null,
    val basePicture: String? = null,
    val basePictureCustomLayout: String? = null,
    val linkType: String? = null,
    val deepLink: String? = null,
    val appName: String? = null,
    val appPackageName: String? = null,
    val minAppVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val notifyIcon: String? = null,
    val notifyTitle: String? = null
)
