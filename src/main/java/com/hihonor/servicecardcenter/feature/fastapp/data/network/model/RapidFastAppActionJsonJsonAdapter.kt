/*
 * Converts RapidFastAppActionJson to and from a JSON object of seven string fields plus a nested
 * parameters object. A string adapter and a ParametersJson adapter are fetched from Moshi once in
 * the constructor and reused on every call. fromJson routes each key by its index in the options
 * table into a local and skips unknown keys. toJson writes all eight keys back in table order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RapidFastAppActionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RapidFastAppActionJson>() {
    /**
     * Each entry's position is the selectName index handled in fromJson, so entries 0 to 7 must
     * keep this order. The key "deepLink" maps to the property deeplink.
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
            "parameters"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "actionType"
        )

    /**
     * The nested object is read and written by whatever adapter Moshi supplies for ParametersJson,
     * not parsed inline here.
     */
    private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> =
        moshi.adapter(ParametersJson::class.java, emptySet(), "parameters")

    override fun fromJson(reader: JsonReader): RapidFastAppActionJson {
        var actionType: String? = null
        var deeplink: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var parameters: ParametersJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input keeps its last value, and a key that never appears
            // leaves its local null.
            when (reader.selectName(options)) {
                0 ->
                    actionType = nullableStringAdapter.fromJson(reader)

                1 ->
                    deeplink = nullableStringAdapter.fromJson(reader)

                2 ->
                    appName = nullableStringAdapter.fromJson(reader)

                3 ->
                    pkgName = nullableStringAdapter.fromJson(reader)

                4 ->
                    minVersionCode = nullableStringAdapter.fromJson(reader)

                5 ->
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)

                6 ->
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)

                7 ->
                    parameters = nullableParametersJsonAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These arguments are positional, so they must follow the order of the data class
        // constructor parameters. The first seven all share the type String?, so swapping any two
        // of them would still compile and would silently move values into the wrong fields.
        return RapidFastAppActionJson(
            actionType,
            deeplink,
            appName,
            pkgName,
            minVersionCode,
            minAndroidApiLevel,
            minPlatformVersion,
            parameters
        )
    }

    override fun toJson(
        writer: JsonWriter,
        json: RapidFastAppActionJson?,
    ) {
        // Null input throws instead of producing JSON null; wrap the adapter with nullSafe() to
        // get that behaviour.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, json.actionType)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, json.deeplink)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, json.appName)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, json.pkgName)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, json.minVersionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, json.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, json.minPlatformVersion)
        writer.name("parameters")
        nullableParametersJsonAdapter.toJson(writer, json.parameters)
        writer.endObject()
    }

    /**
     * The capacity 46 only pre-sizes the builder. The result is
     * "GeneratedJsonAdapter(RapidFastAppActionJson)".
     */
    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(").append("RapidFastAppActionJson").append(')') }
}
