/*
 * Converts BannerAppInfoModel to and from a JSON object with the keys appId, appName and pkgName,
 * all handled by one nullable string adapter obtained from the Moshi instance. fromJson matches
 * keys by position, skips unknown ones and assigns only the keys it saw to a new model. toJson
 * writes the three keys in that same order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerAppInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<BannerAppInfoModel>() {
    /**
     * The key here is pkgName, not appPkgName as in AppBaseInfoModel. Its indices 0 to 2 are the
     * branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "appName",
        "pkgName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appId")

    /**
     * 40 is the exact length of the result: 21 for the prefix, 18 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("BannerAppInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): BannerAppInfoModel {
        reader.beginObject()
        var appId: String? = null
        var appIdSet = 0
        var appName: String? = null
        var appNameSet = 0
        var pkgName: String? = null
        var pkgNameSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    appIdSet = 1
                }
                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appNameSet = 1
                }
                2 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    pkgNameSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"appName":"x","pkgName":null} sets appName to x and pkgName to null, and
        // leaves appId at its null default.
        val result = BannerAppInfoModel()
        if (appIdSet != 0) result.appId = appId
        if (appNameSet != 0) result.appName = appName
        if (pkgNameSet != 0) result.pkgName = pkgName
        return result
    }

    override fun toJson(writer: JsonWriter, value: BannerAppInfoModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)
        writer.endObject()
    }
}
