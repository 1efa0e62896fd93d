/*
 * Converts AppInfoForUpdater to and from JSON by streaming over its eight string keys with Moshi.
 * The options table, the when branches in fromJson and the name calls in toJson list the keys in
 * the same order. fromJson depends on that order because selectName hands back a position, not a
 * name. One String adapter, taken from the Moshi instance at construction, reads and writes all
 * eight fields.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNNECESSARY_SAFE_CALL")
class AppInfoForUpdaterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfoForUpdater>() {
    /**
     * Matching is exact, so a key such as "appname" or "app_name" returns -1 and falls to the skip
     * branch, which leaves appName null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "appName",
            "appPkgName",
            "appIcon",
            "apkSize",
            "apkVersion",
            "officialWebsiteUrl",
            "apkDownloadUrl",
            "apkSign")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "appName")

    /**
     * Each local starts as null and is set only when its key is read. A response that contains
     * only "appPkgName" yields an object whose other seven fields are null.
     */
    override fun fromJson(reader: JsonReader): AppInfoForUpdater {
        var appName: String? = null
        var appPkgName: String? = null
        var appIcon: String? = null
        var apkSize: String? = null
        var apkVersion: String? = null
        var officialWebsiteUrl: String? = null
        var apkDownloadUrl: String? = null
        var apkSign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appName = nullableStringAdapter.fromJson(reader)
                1 -> appPkgName = nullableStringAdapter.fromJson(reader)
                2 -> appIcon = nullableStringAdapter.fromJson(reader)
                3 -> apkSize = nullableStringAdapter.fromJson(reader)
                4 -> apkVersion = nullableStringAdapter.fromJson(reader)
                5 -> officialWebsiteUrl = nullableStringAdapter.fromJson(reader)
                6 -> apkDownloadUrl = nullableStringAdapter.fromJson(reader)
                7 -> apkSign = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped name first, then value. skipValue passes over the
                    // whole value, whether it is a nested object, an array or a scalar.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return AppInfoForUpdater(
                appName = appName,
                appPkgName = appPkgName,
                appIcon = appIcon,
                apkSize = apkSize,
                apkVersion = apkVersion,
                officialWebsiteUrl = officialWebsiteUrl,
                apkDownloadUrl = apkDownloadUrl,
                apkSign = apkSign
        )
    }

    /**
     * A null value throws NullPointerException instead of being written as JSON null; callers that
     * want null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AppInfoForUpdater?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null. The writer's serializeNulls setting
        // decides whether such a pair appears in the output.
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
        writer.name("appIcon")
        nullableStringAdapter.toJson(writer, value.appIcon)
        writer.name("apkSize")
        nullableStringAdapter.toJson(writer, value.apkSize)
        writer.name("apkVersion")
        nullableStringAdapter.toJson(writer, value.apkVersion)
        writer.name("officialWebsiteUrl")
        nullableStringAdapter.toJson(writer, value.officialWebsiteUrl)
        writer.name("apkDownloadUrl")
        nullableStringAdapter.toJson(writer, value.apkDownloadUrl)
        writer.name("apkSign")
        nullableStringAdapter.toJson(writer, value.apkSign)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppInfoForUpdater)"
    }
}
