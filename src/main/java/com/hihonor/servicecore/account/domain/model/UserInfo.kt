/*
 * Defines the user profile record that Moshi maps to and from JSON, with one nullable string per
 * key of the same name.
 */
package com.hihonor.servicecore.account.domain.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * countryCode alone is var, so toUserDomainModel can overwrite it in place.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "headPictureURL")
    val headPictureURL: String?,

    @Json(name = "ageGroupFlag")
    val ageGroupFlag: String?,
    @Json(name = "countryCode")
    var countryCode: String?
)
