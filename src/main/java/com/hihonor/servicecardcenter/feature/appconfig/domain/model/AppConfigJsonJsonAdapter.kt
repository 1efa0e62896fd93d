/*
 * Reads and writes AppConfigJson with Moshi's streaming API, passing the "list" value to a Moshi
 * adapter for List<AppConfigItemBean>. Unknown fields are skipped, while a null or absent list
 * makes parsing fail.
 */
package com.hihonor.servicecardcenter.feature.appconfig.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppConfigJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * The parameterized type keeps the element type, so Moshi can look up an adapter for
     * AppConfigItemBean elements.
     */
    private val listOfAppConfigItemBeanAdapter: JsonAdapter<List<AppConfigItemBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppConfigItemBean::class.java),
                emptySet(), "configList")
    override fun fromJson(reader: JsonReader): AppConfigJson {
        reader.beginObject()
        var configList: List<AppConfigItemBean>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "list": null throws here, and the error names both the Kotlin
                // property and the JSON name.
                0 -> configList = listOfAppConfigItemBeanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("configList", "list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppConfigJson(
            configList = configList ?: throw Util.missingProperty("configList", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppConfigJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfAppConfigItemBeanAdapter.toJson(writer, value_.configList)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AppConfigJson")
            append(')')
        }
}
