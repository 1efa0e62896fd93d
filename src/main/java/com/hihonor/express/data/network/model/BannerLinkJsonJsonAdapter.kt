/*
 * Parses and writes BannerLinkJson with Moshi's streaming reader and writer, mapping eight string
 * keys onto the model's eight properties. A single nullable String adapter serves every key.
 * fromJson records each value with a flag saying its key was seen, builds a BannerLinkJson with
 * the no-arg constructor and assigns only the flagged values, so omitted keys keep their null
 * defaults. toJson writes all eight names in the same order as options.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerLinkJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerLinkJson>() {
    /**
     * Each name's position is the index selectName returns, from 0 for appName through 7 for
     * pkgName; the when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appName", "link", "linkType", "minAndroidApiLevel",
        "minPlatformVersion", "minVersionCode", "parameters", "pkgName"
    )
    /**
     * Every property is a String?, so this one adapter is reused for all eight keys, and fields
     * such as minVersionCode are read as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appName")

    override fun fromJson(reader: JsonReader): BannerLinkJson {
        var appName: String? = null; var link: String? = null; var linkType: String? = null
        var minAndroidApiLevel: String? = null; var minPlatformVersion: String? = null
        var minVersionCode: String? = null; var parameters: String? = null; var pkgName: String? = null
        // An absent key and an explicit JSON null both leave the local null, but only a key that
        // was present is copied to the result.
        var appNameSet = false; var linkSet = false; var linkTypeSet = false
        var minAndroidApiLevelSet = false; var minPlatformVersionSet = false; var minVersionCodeSet = false
        var parametersSet = false; var pkgNameSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { appName = nullableStringAdapter.fromJson(reader); appNameSet = true }
                1 -> { link = nullableStringAdapter.fromJson(reader); linkSet = true }
                2 -> { linkType = nullableStringAdapter.fromJson(reader); linkTypeSet = true }
                3 -> { minAndroidApiLevel = nullableStringAdapter.fromJson(reader); minAndroidApiLevelSet = true }
                4 -> { minPlatformVersion = nullableStringAdapter.fromJson(reader); minPlatformVersionSet = true }
                5 -> { minVersionCode = nullableStringAdapter.fromJson(reader); minVersionCodeSet = true }
                6 -> { parameters = nullableStringAdapter.fromJson(reader); parametersSet = true }
                7 -> { pkgName = nullableStringAdapter.fromJson(reader); pkgNameSet = true }
            }
        }
        reader.endObject()
        // Example: {"link":"x","linkType":"2"} sets only link and linkType, and the other six
        // fields stay at their null defaults.
        val result = BannerLinkJson()
        if (appNameSet) result.appName = appName
        if (linkSet) result.link = link
        if (linkTypeSet) result.linkType = linkType
        if (minAndroidApiLevelSet) result.minAndroidApiLevel = minAndroidApiLevel
        if (minPlatformVersionSet) result.minPlatformVersion = minPlatformVersion
        if (minVersionCodeSet) result.minVersionCode = minVersionCode
        if (parametersSet) result.parameters = parameters
        if (pkgNameSet) result.pkgName = pkgName
        return result
    }

    override fun toJson(writer: JsonWriter, value: BannerLinkJson?) {
        // Without the nullSafe wrapper, a null value fails here before anything is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName"); nullableStringAdapter.toJson(writer, value.appName)
        writer.name("link"); nullableStringAdapter.toJson(writer, value.link)
        writer.name("linkType"); nullableStringAdapter.toJson(writer, value.linkType)
        writer.name("minAndroidApiLevel"); nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minPlatformVersion"); nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("minVersionCode"); nullableStringAdapter.toJson(writer, value.minVersionCode)
        writer.name("parameters"); nullableStringAdapter.toJson(writer, value.parameters)
        writer.name("pkgName"); nullableStringAdapter.toJson(writer, value.pkgName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerLinkJson)"
}
