/*
 * Parses and writes DeskFastAppActionJson as a flat JSON object of seven string fields plus a
 * nested parameters object. fromJson walks the object once and sends each known key either to the
 * shared nullable String adapter or to the DeskParametersJson adapter, skipping all other keys. It
 * then calls the constructor directly, because no field has a default. toJson writes all eight
 * keys in the same fixed order.
 */
package com.hihonor.servicecardcenter.bean.desk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeskFastAppActionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeskFastAppActionJson>() {
    /**
     * Positions 0 to 7 in this list are the selectName results handled in fromJson, so inserting a
     * key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionType",
        "deepLink", "appName", "pkgName", "minVersionCode", "minAndroidApiLevel",
        "minPlatformVersion", "parameters"
    )

    /**
     * One String adapter is reused for all seven string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(),
        "actionType"
    )

    /**
     * The nested parameters object is parsed by whatever adapter Moshi provides for
     * DeskParametersJson.
     */
    private val nullableDeskParametersJsonAdapter: JsonAdapter<DeskParametersJson?> =
        moshi.adapter(DeskParametersJson::class.java, setOf(), "parameters")

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("DeskFastAppActionJson").append(')')
    }

    /**
     * No presence mask is needed here: a missing key just leaves its local variable null, and the
     * constructor receives that null.
     */
    public override fun fromJson(reader: JsonReader): DeskFastAppActionJson {
        reader.beginObject()
        var actionType: String? = null
        var deepLink: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var deskParametersJson: DeskParametersJson? = null
        // If a key repeats, its later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown name is skipped together with its whole value, including any
                    // nested object.
                    reader.skipValue()
                }
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                2 -> appName = nullableStringAdapter.fromJson(reader)
                3 -> pkgName = nullableStringAdapter.fromJson(reader)
                4 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                5 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                6 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                7 -> deskParametersJson = nullableDeskParametersJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} yields an instance with all eight properties null.
        return DeskFastAppActionJson(actionType, deepLink, appName, pkgName, minVersionCode,
            minAndroidApiLevel, minPlatformVersion, deskParametersJson)
    }

    public override fun toJson(writer: JsonWriter, fastAppActionJson: DeskFastAppActionJson?) {
        if (fastAppActionJson == null) {
            // A null instance fails at once instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their adapters, so whether their keys appear depends
        // on the writer's null handling.
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, fastAppActionJson.actionType)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, fastAppActionJson.deepLink)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, fastAppActionJson.appName)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, fastAppActionJson.pkgName)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, fastAppActionJson.minVersionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, fastAppActionJson.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, fastAppActionJson.minPlatformVersion)
        writer.name("parameters")
        nullableDeskParametersJsonAdapter.toJson(writer, fastAppActionJson.parameters)
        writer.endObject()
    }
}
