/*
 * Converts TokenResponse to and from JSON with Moshi's streaming reader and writer. Strings go
 * through one shared adapter, and the nested object goes to a UserInfo adapter taken from the same
 * Moshi instance. With no constructor defaults, fromJson collects values in locals and builds the
 * object once the closing brace is read, leaving missing keys null.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.hihonor.servicecore.account.domain.model.UserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenResponse>() {
    /**
     * Order sets the indexes matched in fromJson: 0 is token, 1 is randomKey, 2 is expireTime and
     * 3 is userInfo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "randomKey", "expireTime", "userInfo")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Parsing and writing of the nested object are handed to whatever adapter Moshi resolves for
     * UserInfo.
     */
    private val userInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

    override fun fromJson(reader: JsonReader): TokenResponse {
        var token: String? = null
        var randomKey: String? = null
        var expireTime: String? = null
        var userInfo: UserInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                1 -> randomKey = stringAdapter.fromJson(reader)
                2 -> expireTime = stringAdapter.fromJson(reader)
                // The UserInfo adapter consumes the whole nested value, leaving the reader on the
                // next key of the outer object.
                3 -> userInfo = userInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every entry, so the reader now sits at the closing brace that
        // endObject expects.
        reader.endObject()

        return TokenResponse(
            token = token,
            randomKey = randomKey,
            expireTime = expireTime,
            userInfo = userInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("randomKey")
        stringAdapter.toJson(writer, value.randomKey)
        writer.name("expireTime")
        stringAdapter.toJson(writer, value.expireTime)
        // userInfo is written as a nested object through its own adapter, after the three string
        // keys.
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"
}
