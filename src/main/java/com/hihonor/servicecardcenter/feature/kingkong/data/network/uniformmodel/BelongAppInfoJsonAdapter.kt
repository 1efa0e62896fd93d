/*
 * Reads and writes BelongAppInfo as a flat JSON object with four string members, all handled by
 * one shared nullable string adapter. fromJson loops until the object has no more names, storing
 * each recognized value by its option index and skipping the rest, then returns a new instance.
 * toJson writes the four names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import kotlin.collections.emptySet
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BelongAppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BelongAppInfo>() {
    /**
     * Indices 0 to 3 follow this order: id, appName, appIconUrl, packageName. The when branches
     * below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appName",
        "appIconUrl", "packageName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(BelongAppInfo)"

    override fun fromJson(reader: JsonReader): BelongAppInfo {
        var id: String? = null
        var appName: String? = null
        var appIconUrl: String? = null
        var packageName: String?= null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, so the last one read is kept.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> appName = nullableStringAdapter.fromJson(reader)
                2 -> appIconUrl = nullableStringAdapter.fromJson(reader)
                3 -> packageName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BelongAppInfo(
            id = id,
            appName = appName,
            appIconUrl = appIconUrl,
            packageName = packageName
        )
    }

    override fun toJson(writer: JsonWriter, value: BelongAppInfo?) {
        // A null object cannot be written here; wrap the adapter with nullSafe() to allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, value.appIconUrl)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.endObject()
    }
}
