/*
 * Moshi adapter for String that reads a JSON null as "" and writes strings unchanged.
 */
package com.hihonor.hos.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * @desc  : json 中字符串为 null 时，使用默认值 "" 进行替换
 **/
object NullStringAdapter : JsonAdapter<String>() {
    @FromJson
    override fun fromJson(reader: JsonReader): String? {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            // The null token must be consumed before returning, or the reader would still be
            // positioned on it.
            reader.nextNull<Unit>()
            ""
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: String?) {
        // A null value is written as JSON null, so reading it back gives "".
        writer.value(value)
    }
}
