/*
 * Reads and writes one RecallListInfo entry: a recall type string plus three optional nested
 * app-info objects. Each nested object is converted by its own adapter, fetched from the Moshi
 * instance when this adapter is built. fromJson assigns values by key index and ignores unknown
 * keys. It passes every collected value, null included, straight to the constructor. toJson emits
 * the four keys in the same order as options.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecallListInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RecallListInfo>() {
    /**
     * selectName returns the index in this list, so the order must stay aligned with branches 0 to
     * 3 in fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "recallType",
            "appInfoForUpdater",
            "appInfoForPreload",
            "appInfoForAGSdk",
        )

    val recallTypeAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "recallType",
        )

    val appInfoForUpdaterAdapter: JsonAdapter<AppInfoForUpdaterInfo?> =
        moshi.adapter<AppInfoForUpdaterInfo?>(
            AppInfoForUpdaterInfo::class.java,
            emptySet(),
            "appInfoForUpdater",
        )

    val appInfoForPreloadAdapter: JsonAdapter<AppInfoForPreloadInfo?> =
        moshi.adapter<AppInfoForPreloadInfo?>(
            AppInfoForPreloadInfo::class.java,
            emptySet(),
            "appInfoForPreload",
        )

    val appInfoForAGSdkAdapter: JsonAdapter<AppInfoForAGSdk?> =
        moshi.adapter<AppInfoForAGSdk?>(
            AppInfoForAGSdk::class.java,
            emptySet(),
            "appInfoForAGSdk",
        )

    /**
     * Any of the four keys may be missing and then stays null; if a key repeats, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): RecallListInfo {
        var recallType: String? = null
        var appInfoForUpdater: AppInfoForUpdaterInfo? = null
        var appInfoForPreload: AppInfoForPreloadInfo? = null
        var appInfoForAGSdk: AppInfoForAGSdk? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recallType = recallTypeAdapter.fromJson(reader)
                }

                1 -> {
                    appInfoForUpdater = appInfoForUpdaterAdapter.fromJson(reader)
                }

                2 -> {
                    appInfoForPreload = appInfoForPreloadAdapter.fromJson(reader)
                }

                3 -> {
                    appInfoForAGSdk = appInfoForAGSdkAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName gives -1 for names outside options; skipping both the name and
                    // its value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecallListInfo(
            recallType = recallType,
            appInfoForUpdater = appInfoForUpdater,
            appInfoForPreload = appInfoForPreload,
            appInfoForAGSdk = appInfoForAGSdk
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecallListInfo?,
    ) {
        // Null input is refused here; wrapping with nullSafe() lets a null RecallListInfo be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recallType")
        recallTypeAdapter.toJson(writer, value_.recallType)
        writer.name("appInfoForUpdater")
        appInfoForUpdaterAdapter.toJson(writer, value_.appInfoForUpdater)
        writer.name("appInfoForPreload")
        appInfoForPreloadAdapter.toJson(writer, value_.appInfoForPreload)
        writer.name("appInfoForAGSdk")
        appInfoForAGSdkAdapter.toJson(writer, value_.appInfoForAGSdk)
        writer.endObject()
    }

    /**
     * 36 is the length of "GeneratedJsonAdapter(RecallListInfo)": 21 characters of prefix, 14 of
     * name and 1 parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("RecallListInfo").append(')') }
}
