/*
 * Reads and writes a BelongAppInfo as a JSON object with the keys id, appName, appIconUrl and
 * packageName, all nullable strings handled by one shared string adapter. fromJson collects the
 * matched values in locals and builds the object once the closing brace is consumed. toJson writes
 * the four keys back in the same order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BelongAppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BelongAppInfo>() {

    /**
     * The index of each name here is its branch number in fromJson, so reordering this list
     * without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "appName",
        "appIconUrl", "packageName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): BelongAppInfo {
        var id: String? = null
        var appName: String? = null
        var appIconUrl: String? = null
        var packageName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = nullableStringAdapter.fromJson(reader)
                1 ->
                    appName = nullableStringAdapter.fromJson(reader)
                2 ->
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                3 ->
                    packageName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the four, such as an "extra" key, are dropped along with their
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BelongAppInfo(id, appName, appIconUrl, packageName)
    }

    override fun toJson(writer: JsonWriter, value: BelongAppInfo?) {
        // A null BelongAppInfo throws instead of producing a JSON null.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(BelongAppInfo)"
    }
}
