/*
 * Converts WebBean objects to and from JSON through Moshi, handling the two keys appName and url
 * with one shared nullable-string adapter. fromJson matches each key against a precomputed options
 * table and records whether the key appeared. It then builds a default WebBean and assigns only
 * the keys that were present, so a missing key keeps the object's default value. toJson always
 * writes both keys, including null values.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebBeanJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<WebBean>() {
    /**
     * selectName returns the position of the key in this list, so 0 is appName and 1 is url;
     * reordering these names would swap the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appName", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java,
        kotlin.collections.emptySet(), "appName")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WebBean").append(')')
    }

    override fun fromJson(reader: JsonReader): WebBean {
        var appName: String? = null
        // The Set flags separate a key that is absent from a key that is present with a null
        // value, which still assigns null.
        var appNameSet: Boolean = false
        var url: String? = null
        var urlSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appNameSet = true
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebBean().apply {
            if (appNameSet) {
                this.appName = appName
            }
            if (urlSet) {
                this.url = url
            }
        }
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
}
