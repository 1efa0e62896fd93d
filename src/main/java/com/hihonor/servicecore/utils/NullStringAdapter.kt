/*
 * Reads non-null tokens with nextString and consumes a null token before returning. Writing passes
 * the value through unchanged, so a null String is still written as JSON null. It is added to the
 * shared Moshi in MoshiUtils.
 */
package com.hihonor.servicecore.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object NullStringAdapter : JsonAdapter<String>() {
    // A JSON null is read as an empty string
    @FromJson
    override fun fromJson(reader: JsonReader): String? {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            reader.nextNull<Unit?>()
            ""
        }
    }
    @ToJson
    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
