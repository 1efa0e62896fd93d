/*
 * Converts AppBaseInfo to and from a JSON object using one shared string adapter. It keeps no
 * presence mask, because every property is nullable and has no default, so a missing key just
 * stays null and the primary constructor is always used.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppBaseInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "appPkgName",
        "presentInfo",
        "appChannel"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "appPkgName")

    override fun toString(): String = "GeneratedJsonAdapter(AppBaseInfo)"

    override fun fromJson(reader: JsonReader): AppBaseInfo {
        var appPkgName: String? = null
        var presentInfo: String? = null
        var appChannel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites its earlier value, and any key not listed in options is
            // skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appPkgName = stringAdapter.fromJson(reader)
                // The JSON key presentInfo is stored in the appId property, and toJson writes
                // appId back under the same key.
                1 -> presentInfo = stringAdapter.fromJson(reader)
                2 -> appChannel = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AppBaseInfo(
            appPkgName = appPkgName,
            appId = presentInfo,
            appChannel = appChannel
        )
    }

    /**
     * Writing a null value throws, while null properties are passed on to the writer's null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: AppBaseInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appPkgName")
        stringAdapter.toJson(writer, value_.appPkgName)
        writer.name("presentInfo")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("appChannel")
        stringAdapter.toJson(writer, value_.appChannel)
        writer.endObject()
    }
}
