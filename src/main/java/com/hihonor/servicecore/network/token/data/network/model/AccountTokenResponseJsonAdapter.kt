/*
 * Converts AccountTokenResponse to and from JSON with members loginToken, retryAfterTimes and
 * userInfo. fromJson starts every field at null, fills each one whose key matches and skips
 * unknown keys. Then it calls the constructor directly, because there are no defaults to track.
 * toJson writes the three names in a fixed order, and each value goes through its delegate
 * adapter.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.hihonor.servicecore.account.domain.model.UserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [AccountTokenResponse] using Moshi.
 */
class AccountTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountTokenResponse>() {
    /**
     * Index order 0, 1, 2 must match the branches in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("loginToken", "retryAfterTimes", "userInfo")
    /**
     * One String delegate serves both loginToken and retryAfterTimes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "loginToken"
        )
    /**
     * UserInfo is read and written by whatever adapter the Moshi instance supplies for that type.
     */
    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter(
            UserInfo::class.java,
            emptySet(),
            "userInfo"
        )

    override fun fromJson(reader: JsonReader): AccountTokenResponse {
        var loginToken: String? = null
        var retryAfterTimes: String? = null
        var userInfo: UserInfo? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value replaces the earlier one.
                0 -> loginToken = nullableStringAdapter.fromJson(reader)
                1 -> retryAfterTimes = nullableStringAdapter.fromJson(reader)
                2 -> userInfo = nullableUserInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown members are consumed whole, including nested objects, so parsing
                    // stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Absent members arrive as null, which the nullable parameters accept.
        return AccountTokenResponse(
            loginToken = loginToken,
            retryAfterTimes = retryAfterTimes,
            userInfo = userInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountTokenResponse?) {
        if (value == null) {
            // A null response object is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginToken")
        nullableStringAdapter.toJson(writer, value.loginToken)

        // retryAfterTimes stays a string here; converting it to a number is done elsewhere.
        writer.name("retryAfterTimes")
        nullableStringAdapter.toJson(writer, value.retryAfterTimes)

        writer.name("userInfo")
        nullableUserInfoAdapter.toJson(writer, value.userInfo)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountTokenResponse)"
}
