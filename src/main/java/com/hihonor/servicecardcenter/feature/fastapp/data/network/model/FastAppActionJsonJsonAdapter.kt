/*
 * Reads and writes FastAppActionJson with Moshi's streaming JsonReader and JsonWriter. The Moshi
 * instance is used only at construction, to fetch a String adapter and a ParametersJson adapter.
 * fromJson then walks the object key by key, and toJson writes the same eight keys back in a fixed
 * order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FastAppActionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppActionJson>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * keep this order; for example "pkgName" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionType", "deepLink",
        "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
        "parameters")

    /**
     * This one adapter serves all seven string fields, even though it is requested under the name
     * actionType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "actionType")

    private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> =
            moshi.adapter(ParametersJson::class.java, emptySet(), "parameters")

    /**
     * Every local starts as null and is set only when its key appears, so a missing key, an
     * explicit JSON null and an empty {} all yield nulls rather than errors. If a key repeats, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): FastAppActionJson {
        var actionType: String? = null
        var deepLink: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var parameters: ParametersJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                2 -> appName = nullableStringAdapter.fromJson(reader)
                3 -> pkgName = nullableStringAdapter.fromJson(reader)
                4 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                5 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                6 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                7 -> parameters = nullableParametersJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array, so unknown keys of any shape
                    // are ignored without failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FastAppActionJson(
                actionType = actionType,
                deepLink = deepLink,
                appName = appName,
                pkgName = pkgName,
                minVersionCode = minVersionCode,
                minAndroidApiLevel = minAndroidApiLevel,
                minPlatformVersion = minPlatformVersion,
                parameters = parameters
        )
    }

    /**
     * Writes all eight names in declared order; whether null fields actually appear depends on the
     * writer's serializeNulls setting. A null value itself is rejected, so callers that need null
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FastAppActionJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, value.actionType)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)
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
     * 39 is the initial buffer size and equals the result's length: 21 for
     * "GeneratedJsonAdapter(", 17 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FastAppActionJson").append(')')
        }
}
