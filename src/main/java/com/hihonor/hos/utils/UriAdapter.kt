/*
 * Moshi adapter that converts JSON strings to android.net.Uri and back.
 */
package com.hihonor.hos.utils

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object UriAdapter : JsonAdapter<Uri>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Uri? {
        return if (reader.peek() != JsonReader.Token.NULL) {
            // Any exception from reading or parsing yields null instead of failing the whole
            // document.
            try {
               Uri.parse(reader.nextString())
            } catch (e: Exception) {
                null
            }
        } else {
            reader.nextNull<Unit>()
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Uri?) {
        // A null Uri is written as "", which reads back as an empty Uri rather than null.
        writer.value(value?.toString()?:"")
    }
}
