package com.hihonor.hos.utils

import unnamed.FromMethodAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.MethodAnnotation

/**
 * @desc  : json 中字符串为 null 时，使用默认值 "" 进行替换
 **/
object NullStringAdapter : JsonAdapter<String>() {
    @FromMethodAnnotation
    override fun fromJson(reader: JsonReader): String? {
        // A JSON null is consumed and mapped to "". Any other token must be a string.
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            reader.nextNull<Unit>()
            ""
        }
    }

    @MethodAnnotation
    override fun toJson(writer: JsonWriter, value: String?) {
        // A null value is written as JSON null, so an encoded null decodes back as "", not null.
        writer.value(value)
    }
}
