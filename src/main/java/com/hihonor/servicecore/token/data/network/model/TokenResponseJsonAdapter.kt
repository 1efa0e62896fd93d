/*
 * Converts TokenResponse to and from JSON, using one nullable-string adapter for all three
 * properties. fromJson matches each key against a fixed name table and fills locals, skipping
 * unknown keys and leaving missing ones null, then builds the object. toJson writes the three keys
 * in declaration order.
 */
package com.hihonor.servicecore.token.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
internal class TokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenResponse>() {
    /**
     * The order must match the when branches in fromJson, since selectName returns the index
     * within this list.
     */
    private val options: Options = Options.of("token", "randomKey", "expireTime")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenResponse {
        reader.beginObject()
        var token: String? = null
        var randomKey: String? = null
        var expireTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                1 -> randomKey = stringAdapter.fromJson(reader)
                2 -> expireTime = stringAdapter.fromJson(reader)
                -1 -> {
                    // A key outside the table yields -1, and both its name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is nullable, so an empty JSON object decodes to a TokenResponse with all
        // three fields null.
        return TokenResponse(
            token,
            randomKey,
            expireTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("randomKey")
        stringAdapter.toJson(writer, value_.randomKey)
        writer.name("expireTime")
        stringAdapter.toJson(writer, value_.expireTime)
        writer.endObject()
    }
}
