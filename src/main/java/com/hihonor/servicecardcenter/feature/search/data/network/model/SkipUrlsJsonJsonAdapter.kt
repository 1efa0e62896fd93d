/*
 * Converts a SkipUrlsJson to and from a JSON object with eight keys, all of them read and written
 * as nullable. Reading walks the object's keys and maps each one, by its index in options, to a
 * local variable. Unknown keys are skipped, and the object is built once the object ends. Writing
 * emits all eight keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi 为 SkipUrlsJson 生成的适配器，用于序列化和反序列化。
class SkipUrlsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkipUrlsJson>() {
    /**
     * The order of these names fixes the indices that selectName returns, so it must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deepLink", "actionType",
        "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
        "parameters")

    /**
     * This single adapter serves all seven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deepLink")

    private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> =
        moshi.adapter(ParametersJson::class.java, emptySet(), "parameters")

    /**
     * A key that is absent or holds JSON null leaves its value null. If a key repeats, the last
     * occurrence wins because each branch overwrites.
     */
    override fun fromJson(reader: JsonReader): SkipUrlsJson {
        reader.beginObject()
        var deepLink: String? = null
        var actionType: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var parameters: ParametersJson? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deepLink = nullableStringAdapter.fromJson(reader)
                1 -> actionType = nullableStringAdapter.fromJson(reader)
                2 -> appName = nullableStringAdapter.fromJson(reader)
                3 -> pkgName = nullableStringAdapter.fromJson(reader)
                4 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                5 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                6 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                7 -> parameters = nullableParametersJsonAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value of an unknown key leaves the reader at
                    // the next name, so hasNext and selectName keep working.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SkipUrlsJson(deepLink, actionType, appName, pkgName, minVersionCode,
            minAndroidApiLevel, minPlatformVersion, parameters)
    }

    override fun toJson(writer: JsonWriter, value: SkipUrlsJson?) {
        if (value == null) {
            // A null value fails at once instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deepLink")
        // Null properties pass through the nullable adapter. Whether their key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, value.actionType)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value.minVersionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("parameters")
        nullableParametersJsonAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }

    /**
     * Produces the label "GeneratedJsonAdapter(SkipUrlsJson)" used when the adapter is printed.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SkipUrlsJson").append(')')
    }
}
