/*
 * Maps AppConfigItemBean to and from JSON objects with the keys key, value and version. Every
 * property is nullable and has no default, so reading needs no mask. A key that is absent, or
 * present as JSON null, leaves its field null, and unknown keys are skipped. Writing emits the
 * three keys in the same order each time.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * json解析类
 *
 */
class AppConfigItemBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigItemBean>() {
    /**
     * Indexes 0 key, 1 value and 2 version match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "key")

    /**
     * The boxed Integer type lets a JSON null be read as a null version.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "version")

    override fun fromJson(reader: JsonReader): AppConfigItemBean {
        var key: String? = null

        var value: String? = null

        var version: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> version = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"key":"a","extra":1} yields key a, value null and version null.
        return AppConfigItemBean(
            key = key,
            value = value,
            version = version
        )
    }

    override fun toJson(writer: JsonWriter, value: AppConfigItemBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigItemBean)"
}
