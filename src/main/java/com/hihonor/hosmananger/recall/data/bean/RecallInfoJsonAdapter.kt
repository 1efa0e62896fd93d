/*
 * Reads and writes RecallInfo JSON objects. The nested updater object and the list of
 * RecallListInfo entries are delegated to adapters that the Moshi instance supplies at
 * construction. fromJson fills three nullable locals by key index, skips unknown keys, and builds
 * RecallInfo directly, since no parameter has a default. toJson writes the three keys back in the
 * options order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecallInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RecallInfo>() {
    val options: JsonReader.Options =
        JsonReader.Options.of(
                "appInfoForUpdater",
                "downloadType",
                "recallList",
            )

    val appInfoForUpdaterAdapter: JsonAdapter<AppInfoForUpdaterInfo?> =
        moshi.adapter<AppInfoForUpdaterInfo?>(
            AppInfoForUpdaterInfo::class.java,
            emptySet(),
            "appInfoForUpdater",
        )

    /**
     * The boxed Integer type lets a JSON null produce a null downloadType; a missing key also
     * leaves it null.
     */
    val downloadTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "downloadType",
        )

    /**
     * The parameterized List<RecallListInfo> type makes Moshi build a list adapter that reads each
     * element with the RecallListInfo adapter.
     */
    val recallListAdapter: JsonAdapter<List<RecallListInfo>?> =
        moshi.adapter<List<RecallListInfo>?>(
            Types.newParameterizedType(
                List::class.java,
                RecallListInfo::class.java,
            ),
            emptySet(),
            "recallList",
        )

    override fun fromJson(reader: JsonReader): RecallInfo {
        var appInfoForUpdater: AppInfoForUpdaterInfo? = null
        var downloadType: Int? = null
        var recallList: List<RecallListInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appInfoForUpdater = appInfoForUpdaterAdapter.fromJson(reader)
                }

                1 -> {
                    downloadType = downloadTypeAdapter.fromJson(reader)
                }

                2 -> {
                    recallList = recallListAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are consumed with their full values, so nested objects the
                    // model lacks do not break the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecallInfo(
            appInfoForUpdater = appInfoForUpdater,
            downloadType = downloadType,
            recallList = recallList
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecallInfo?,
    ) {
        // Null input is refused here; callers needing null support wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInfoForUpdater")
        appInfoForUpdaterAdapter.toJson(writer, value_.appInfoForUpdater)
        writer.name("downloadType")
        downloadTypeAdapter.toJson(writer, value_.downloadType)
        writer.name("recallList")
        recallListAdapter.toJson(writer, value_.recallList)
        writer.endObject()
    }

    /**
     * 32 is the length of "GeneratedJsonAdapter(RecallInfo)": 21 characters of prefix, 10 of name
     * and 1 parenthesis.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("RecallInfo").append(')') }
}
