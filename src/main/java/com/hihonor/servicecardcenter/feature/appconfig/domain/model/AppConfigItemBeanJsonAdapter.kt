/*
 * Converts AppConfigItemBean to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each property name against a fixed options table, hands values to nullable String and
 * Int adapters, and skips unknown names. toJson always writes all three names, even when their
 * values are null.
 */
package com.hihonor.servicecardcenter.feature.appconfig.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigItemBean>() {
    /**
     * Option indexes 0, 1 and 2 follow this order and must match the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "version")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "version")
    override fun fromJson(reader: JsonReader): AppConfigItemBean {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        var version: Int? = null
        while (reader.hasNext()) {
            // selectName gives the index of a matched name or -1; for {"key":"a","extra":1}, key
            // becomes "a", extra is skipped, and value and version stay null.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> version = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppConfigItemBean(
            key = key,
            value = value,
            version = version
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppConfigItemBean?) {
        if (value_ == null) {
            // A null bean is rejected; a caller that wraps this adapter with nullSafe gets JSON
            // null written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AppConfigItemBean")
            append(')')
        }
}
