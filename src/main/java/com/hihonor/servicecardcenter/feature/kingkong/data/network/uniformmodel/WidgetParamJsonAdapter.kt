/*
 * Reads and writes WidgetParam as a JSON object, using one string adapter from the supplied Moshi
 * for all five fields. fromJson matches each key by index against a name table, fills nullable
 * locals and builds WidgetParam once the object closes. toJson always emits the five keys in table
 * order, passing null values to the string adapter.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.util.Objects

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import kotlin.collections.emptySet
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class WidgetParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetParam>() {

    /**
     * selectName returns a position in this list, so branches 0 to 4 below depend on this exact
     * order; for example, a "versionCode" key returns 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minAndroidApiLevel", "minVersion", "showClassName", "showPackageName", "versionCode")

    /**
     * One nullable String adapter serves all five fields, since they share that type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "minAndroidApiLevel")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetParam)"

    override fun fromJson(reader: JsonReader): WidgetParam {
        reader.beginObject()
        // Locals start null, so a key the input lacks stays null, and a repeated key keeps its
        // last value.
        var minAndroidApiLevel: String? = null
        var minVersion: String? = null
        var showClassName: String? = null
        var showPackageName: String? = null
        var versionCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are skipped along with their whole values, so extra
                    // fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                1 -> minVersion = nullableStringAdapter.fromJson(reader)
                2 -> showClassName = nullableStringAdapter.fromJson(reader)
                3 -> showPackageName = nullableStringAdapter.fromJson(reader)
                4 -> versionCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WidgetParam(
            minAndroidApiLevel = minAndroidApiLevel,
            minVersion = minVersion,
            showClassName = showClassName,
            showPackageName = showPackageName,
            versionCode = versionCode
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetParam?) {
        Objects.requireNonNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value!!.minAndroidApiLevel)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.endObject()
    }
}
