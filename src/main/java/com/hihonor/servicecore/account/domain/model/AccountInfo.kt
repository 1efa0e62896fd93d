/*
 * Account profile mapped to JSON by Moshi, with every field defaulting to an empty string.
 * Equality and hashing look only at accountId, displayName and headPictureURL.
 */
package com.hihonor.servicecore.account.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInfo(
    @Json(name = "accountId")
    var accountId: String? = "",
    @Json(name = "displayName")
    var displayName: String? = "",
    @Json(name = "headPictureURL")
    var headPictureURL: String? = "",
    @Json(name = "authCode")
    var authCode: String? = "",
    @Json(name = "ageGroupFlag")
    var ageGroupFlag: String? = "",
    @Json(name = "countryCode")
    var countryCode: String? = "",
    var accessToken: String? = ""
) {
    /**
     * Two instances that differ only in authCode, ageGroupFlag, countryCode or accessToken are
     * equal. hashCode uses the same three fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is AccountInfo && this.accountId == other.accountId && headPictureURL == other.headPictureURL
                && displayName == other.displayName)
    }

    override fun hashCode(): Int {
        return listOf(accountId, displayName, headPictureURL).hashCode()
    }
}
