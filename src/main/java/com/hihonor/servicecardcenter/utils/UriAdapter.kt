/*
 * Moshi adapter that reads a JSON string into a Uri with Uri.parse and writes a Uri back as its
 * string form.
 */
package com.hihonor.servicecardcenter.utils

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.LogUtils4 as Logger
import com.squareup.moshi.ToJson

/**
 * 接收Json的类型适配器(TypeAdapter) ，如果接收的uri类型不符合则设置为null值
 */
object UriAdapter : JsonAdapter<Uri>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Uri? {
        if (reader.peek() != JsonReader.Token.NULL) {
            // A parse failure is logged and yields null for this field instead of failing the
            // whole read.
            return try {
                Uri.parse(reader.nextString())
            } catch (e: Exception) {
                Logger.error("UriAdapter fromJson failed,the reason is:$e")
                null
            }
        }
        // The null token must be consumed so that the reader moves past it.
        reader.nextNull<Any>()
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Uri?) {
        // A null Uri is written as an empty string, not as JSON null.
        writer.value(value?.toString() ?: "")
    }

}
