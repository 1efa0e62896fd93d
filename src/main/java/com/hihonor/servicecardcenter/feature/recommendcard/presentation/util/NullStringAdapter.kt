/*
 * Moshi string adapter that reads a JSON null as an empty string and writes values unchanged.
 */
package com.hihonor.servicecardcenter.feature.recommendcard.presentation.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object NullStringAdapter : JsonAdapter<String>() {
    @FromJson
    override fun fromJson(reader: JsonReader) =
        if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            // The null token has to be consumed so the reader moves on to the next value.
            reader.nextNull<Unit>()
            ""
        }

    @ToJson
    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
