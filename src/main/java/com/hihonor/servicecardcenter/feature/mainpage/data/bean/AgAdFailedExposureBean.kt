/*
 * Carries an optional package name, app id, app name and index, each defaulting to null, for JSON
 * serialization.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgAdFailedExposureBean(
    var packageName: String? = null,
    var appId: String? = null,
    var appName: String? = null,
    var index: Int? = null,
)
