/*
 * Moshi adapter that reads a JSON null as an empty string after consuming the null token, and
 * reads any other token through nextString. Writing passes the value to the writer unchanged.
 */
package com.hihonor.servicecardcenter.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object NullStringAdapter : JsonAdapter<String>() {
    @FromJson
    override fun fromJson(reader: JsonReader): String {
        if (reader.peek() != JsonReader.Token.NULL) {
            return reader.nextString()
        } else {
            reader.nextNull<Any>()
        }

        return ""
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }

}
