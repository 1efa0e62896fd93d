/*
 * Converts between WebBean and a JSON object holding appName and url, reading both keys through
 * one nullable string adapter obtained from Moshi. fromJson records which keys appeared, builds a
 * WebBean with its no-argument constructor and assigns only those properties, so an absent key
 * leaves whatever WebBean() sets. toJson writes both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class WebBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appName")

    override fun fromJson(reader: JsonReader): WebBean {
        reader.beginObject()
        var appName: String? = null
        // Presence is tracked apart from the value, so a key sent as JSON null still assigns null
        // to the property.
        var appName_isSet = false
        var url: String? = null
        var url_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appName_isSet = true
                }

                1 -> {
                    // A repeated key is read again and its last occurrence wins.
                    url = nullableStringAdapter.fromJson(reader)
                    url_isSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = WebBean()
        if (appName_isSet) {
            result.appName = appName
        }
        if (url_isSet) {
            result.url = url
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WebBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WebBean)"
}
