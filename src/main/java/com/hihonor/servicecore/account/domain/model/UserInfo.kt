package com.hihonor.servicecore.account.domain.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable, so missing keys still parse; only countryCode can be reassigned
 * afterwards.
 */
@JsonAdapterMarker(generateAdapter = true)
data class UserInfo(
    @JsonField(name = "userId")
    val userId: String?,
    @JsonField(name = "displayName")
    val displayName: String?,
    @JsonField(name = "headPictureURL")
    val headPictureURL: String?,

    @JsonField(name = "ageGroupFlag")
    val ageGroupFlag: String?,
    @JsonField(name = "countryCode")
    var countryCode: String?
)
