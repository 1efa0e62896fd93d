/*
 * Converts RecallInfo to and from a JSON object holding appInfoForUpdater, a nested value, and
 * downloadType, a string. The nested value is handled by whatever adapter the Moshi instance
 * supplies for AppInfoForUpdater, so its format is decided there. Unknown keys are skipped on
 * read, and both keys are always passed to the writer.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecallInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RecallInfo?>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("appInfoForUpdater", "downloadType")
    /**
     * Looked up once in the constructor and reused for every nested value this adapter reads or
     * writes.
     */
    private val nullableAppInfoForUpdaterAdapter: JsonAdapter<AppInfoForUpdater?> =
        moshi.adapter(
            AppInfoForUpdater::class.java,
            emptySet(),
            "appInfoForUpdater"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "downloadType")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RecallInfo {
        reader.beginObject()
        var appInfoForUpdater: AppInfoForUpdater? = null
        var downloadType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> appInfoForUpdater = nullableAppInfoForUpdaterAdapter.fromJson(reader)

                1 -> downloadType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so they must stay in RecallInfo's parameter order:
        // appInfoForUpdater, then downloadType.
        return RecallInfo(appInfoForUpdater, downloadType)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RecallInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInfoForUpdater")
        nullableAppInfoForUpdaterAdapter.toJson(writer, value.appInfoForUpdater)
        writer.name("downloadType")
        nullableStringAdapter.toJson(writer, value.downloadType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecallInfo)"
}
