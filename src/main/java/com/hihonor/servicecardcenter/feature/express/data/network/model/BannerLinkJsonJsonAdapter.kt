/*
 * Converts BannerLinkJson to and from JSON for Moshi, using one nullable String adapter for all
 * eight fields. fromJson matches each key by its index in options, and it skips names and values
 * it does not know. It keeps a presence flag for every field and builds a fresh BannerLinkJson,
 * setting only the fields whose keys appeared. toJson writes the eight keys in the same order as
 * options, whatever their values.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [BannerLinkJson].
 */
public class BannerLinkJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerLinkJson>() {
    /**
     * Indices 0 to 7 follow this list exactly; adding or reordering a name requires the same
     * change to the when branches and to toJson.
     */
    private val options: Options = Options.of("appName", "link", "linkType", "minAndroidApiLevel",
        "minPlatformVersion", "minVersionCode", "parameters", "pkgName")

    /**
     * Because every field is a String, one shared adapter is enough. A JSON number in a field such
     * as minVersionCode goes through this String adapter rather than being read as an int.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appName")

    public override fun fromJson(reader: JsonReader): BannerLinkJson {
        // Local values paired with Set flags keep an omitted key apart from one sent as null. Both
        // end as null, but only the second is assigned.
        var appName: String? = null
        var appNameSet = false
        var link: String? = null
        var linkSet = false
        var linkType: String? = null
        var linkTypeSet = false
        var minAndroidApiLevel: String? = null
        var minAndroidApiLevelSet = false
        var minPlatformVersion: String? = null
        var minPlatformVersionSet = false
        var minVersionCode: String? = null
        var minVersionCodeSet = false
        var parameters: String? = null
        var parametersSet = false
        var pkgName: String? = null
        var pkgNameSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with options, and a miss returns -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and the value must both be skipped; skipping only one would leave
                    // the reader in the wrong place for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appNameSet = true
                }
                1 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    linkSet = true
                }
                2 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    linkTypeSet = true
                }
                3 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    minAndroidApiLevelSet = true
                }
                4 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    minPlatformVersionSet = true
                }
                5 -> {
                    minVersionCode = nullableStringAdapter.fromJson(reader)
                    minVersionCodeSet = true
                }
                6 -> {
                    parameters = nullableStringAdapter.fromJson(reader)
                    parametersSet = true
                }
                7 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    pkgNameSet = true
                }
            }
        }
        // This consumes the closing brace of the object; without it the outer reader would still
        // be inside this object.
        reader.endObject()
        // only fields present in the JSON are applied
        return BannerLinkJson().apply {
            if (appNameSet) {
                this.appName = appName
            }
            if (linkSet) {
                this.link = link
            }
            if (linkTypeSet) {
                this.linkType = linkType
            }
            if (minAndroidApiLevelSet) {
                this.minAndroidApiLevel = minAndroidApiLevel
            }
            if (minPlatformVersionSet) {
                this.minPlatformVersion = minPlatformVersion
            }
            if (minVersionCodeSet) {
                this.minVersionCode = minVersionCode
            }
            if (parametersSet) {
                this.parameters = parameters
            }
            if (pkgNameSet) {
                this.pkgName = pkgName
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BannerLinkJson?) {
        if (value_ == null) {
            // Only a present object can be written; callers with a nullable value wrap the adapter
            // in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in fixed order, and a null field reaches the writer as a null
        // value.
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, value_.linkType)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value_.minVersionCode)
        writer.name("parameters")
        nullableStringAdapter.toJson(writer, value_.parameters)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value_.pkgName)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("BannerLinkJson").append(')')
    }
}
