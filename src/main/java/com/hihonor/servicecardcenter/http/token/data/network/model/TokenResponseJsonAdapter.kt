/*
 * Reads and writes TokenResponse as JSON with Moshi, using one nullable string adapter for both
 * fields. fromJson keeps the last value seen for each known name and skips all other names, so
 * absent fields stay null and the constructor is called directly.
 */
package com.hihonor.servicecardcenter.http.token.data.network.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class TokenResponseJsonAdapter
(
    moshi: Moshi
) : JsonAdapter<TokenResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token", "randomKey")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "token")

    override fun fromJson(reader: JsonReader): TokenResponse {
        var token: String? = null
        var randomKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the "token" key appears twice, the later value overwrites the earlier one.
                0 -> token = stringAdapter.fromJson(reader)
                1 -> randomKey = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenResponse(
            token = token,
            randomKey = randomKey,
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // Both names are always written, in this order.
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("randomKey")
        stringAdapter.toJson(writer, value.randomKey)
        writer.endObject()

    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
}
