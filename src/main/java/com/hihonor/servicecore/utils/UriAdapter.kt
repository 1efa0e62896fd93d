/*
 * Moshi adapter that converts a Uri to and from a JSON string. Reading consumes a JSON null and
 * returns null, and a read or parse failure is logged and also gives null. Writing turns a null
 * Uri into an empty string instead of a JSON null.
 */
package com.hihonor.servicecore.utils

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object UriAdapter: JsonAdapter<Uri>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Uri?{
        if (reader.peek() != JsonReader.Token.NULL) {
            val uri:Uri?=try {
                val temp=reader.nextString()
                Uri.parse(temp)
            }catch (e:Exception) {
                LogUtils.e("UriAdapter fromJson failed,the reason is:${e.message}")
                null
            }
            return uri
        }
        reader.nextNull<Uri>()
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Uri?) {
        // A null value is written as "", so reading it back calls Uri.parse("") and does not
        // return null.
        val result= value?.toString() ?:""
        writer.value(result)
    }

}
