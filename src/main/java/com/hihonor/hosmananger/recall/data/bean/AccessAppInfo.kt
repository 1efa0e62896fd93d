package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The media apps allowed to call the service, as cos-app/v1/app/sdk/listAllAccessAppInfo answers
 * and as cached in MMKV (ResourcesAccessHelper): package name and signing fingerprint of each.
 */
@JsonClass(generateAdapter = true)
data class AccessAppInfo(
    @Json(name = "accessAppList") var accessAppList: MutableList<AppInfo>? = null
)
