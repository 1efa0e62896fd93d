/*
 * Converts FastAppActionJson to and from a JSON object with Moshi. fromJson streams the object's
 * members, matches each name against a fixed option table, and sends the value to either the
 * String delegate or the ParametersJson delegate. toJson writes all eight fields back in a fixed
 * order. Both directions share the two delegate adapters taken from the Moshi instance at
 * construction, so nested parameters follow whatever adapter that Moshi resolves for
 * ParametersJson.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FastAppActionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppActionJson>() {
    /**
     * Each name's index here is its branch number in fromJson's when. Reordering this list without
     * changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "actionType",
            "deepLink",
            "appName",
            "pkgName",
            "minVersionCode",
            "minAndroidApiLevel",
            "minPlatformVersion",
            "parameters",
        )

    /**
     * A single String delegate is shared by all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "actionType",
        )

    private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> =
        moshi.adapter(
            ParametersJson::class.java,
            emptySet(),
            "parameters",
        )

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
            // selectName returns -1 for a name that is not in options, and that member is skipped,
            // so unknown keys are tolerated. A key seen twice keeps its last value.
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the input stay null. For example, {"pkgName":"x"} yields an object
        // with only pkgName set.
        return FastAppActionJson(
            actionType = actionType,
            deepLink = deepLink,
            appName = appName,
            pkgName = pkgName,
            minVersionCode = minVersionCode,
            minAndroidApiLevel = minAndroidApiLevel,
            minPlatformVersion = minPlatformVersion,
            parameters = parameters,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FastAppActionJson?,
    ) {
        // Only a non-null object can be written, and a null top-level value throws. Null fields
        // inside a non-null object are handed to the delegates.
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

    override fun toString(): String = "GeneratedJsonAdapter(FastAppActionJson)"
}
