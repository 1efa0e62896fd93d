/*
 * Reads and writes AppConfigItemBean as a JSON object with the keys key, value and version.
 * fromJson matches each name against options, hands each value to the string or boxed-int adapter,
 * and drops unknown keys. toJson writes all three names in a fixed order, nulls included.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigItemBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigItemBean>() {
    /**
     * The order fixes the indices that selectName returns: 0 for key, 1 for value, 2 for version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    /**
     * The boxed Integer type lets a JSON null map to a null version instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigItemBean)"

    override fun fromJson(reader: JsonReader): AppConfigItemBean {
        var key: String? = null
        var value: String? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and an absent key leaves null, so any
            // object, even {}, yields a bean.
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
        // Null beans are refused here; callers that need them must wrap the adapter with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
