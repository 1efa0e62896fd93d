/*
 * Converts SkipUrl objects to and from JSON objects with Moshi. Reading puts each of eight keys
 * into its own nullable local and builds the SkipUrl only after the whole object has been read.
 * Writing emits all eight keys in a fixed order. The seven string fields share one nullable String
 * adapter, and parameters uses a nullable Parameters adapter; both come once from the Moshi
 * instance given to the constructor.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SkipUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkipUrl>() {
    /**
     * selectName returns the position of the matched key here, so "deepLink" gives 2 and
     * "IParameters" gives 7. Reordering these names means reordering the when branches in fromJson
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionType", "appName",
            "deepLink", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
            "IParameters")

    /**
     * Because this adapter is nullable, a JSON null for any string key becomes a Kotlin null
     * instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "actionType")

    private val nullableParametersAdapter: JsonAdapter<Parameters?> =
            moshi.adapter(Parameters::class.java, emptySet(), "parameters")

    /**
     * Every key is optional, so an absent key leaves its local null, and a key that appears twice
     * keeps its last value. Keys outside the table are skipped together with their values, which
     * keeps the reader aligned on the next name.
     */
    override fun fromJson(reader: JsonReader): SkipUrl? {
        reader.beginObject()
        var actionType: String? = null
        var appName: String? = null
        var deepLink: String? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var parameters: Parameters? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> appName = nullableStringAdapter.fromJson(reader)
                2 -> deepLink = nullableStringAdapter.fromJson(reader)
                3 -> pkgName = nullableStringAdapter.fromJson(reader)
                4 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                5 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                6 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                7 -> parameters = nullableParametersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace after the loop, so the reader sits past this object when
        // control returns to the caller.
        reader.endObject()
        return SkipUrl(
            appName = appName,
            minVersionCode = minVersionCode,
            minAndroidApiLevel = minAndroidApiLevel,
            minPlatformVersion = minPlatformVersion,
            deepLink = deepLink,
            pkgName = pkgName,
            actionType = actionType,
            parameters = parameters
        )
    }

    /**
     * A null SkipUrl is rejected rather than written. Null fields inside it go through writer.name
     * first, so whether they appear as null or are dropped follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, url: SkipUrl?) {
        if (url == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, url.actionType)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, url.appName)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, url.deepLink)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, url.pkgName)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, url.minVersionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, url.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, url.minPlatformVersion)
        writer.name("IParameters")
        nullableParametersAdapter.toJson(writer, url.parameters)
        writer.endObject()
    }

    /**
     * The 38 only presizes the builder; the result is the fixed label naming the adapter's type.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SkipUrl").append(')')
    }}
