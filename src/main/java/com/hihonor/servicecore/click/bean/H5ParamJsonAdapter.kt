/*
 * Converts H5Param to and from a JSON object holding appName and deepLink. Reading fills whichever
 * of the two keys appear, in any order, and drops unknown keys together with their values. Writing
 * emits both keys in a fixed order. One string adapter serves both fields.
 */
package com.hihonor.servicecore.click.bean

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class H5ParamJsonAdapter(moshi: Moshi) : JsonAdapter<H5Param>() {

    /**
     * Option positions must match the when branches in fromJson: index 0 fills appName and index 1
     * fills deepLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appName"
    )

    override fun fromJson(reader: JsonReader): H5Param? {
        reader.beginObject()
        var appName: String? = null
        var deepLink: String? = null
        // For {"deepLink":"x","extra":1}, deepLink becomes x, extra is skipped with its value, and
        // appName stays null.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> appName = stringAdapter.fromJson(reader)
            1 -> deepLink = stringAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return H5Param(
            appName,
            deepLink
        )
    }

    override fun toJson(writer: JsonWriter, obj: H5Param?) {
        // Writing requires a non-null H5Param; a null one throws NullPointerException with this
        // message.
        val param: H5Param =
            Objects.requireNonNull<H5Param>(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, param.appName)
        writer.name("deepLink")
        stringAdapter.toJson(writer, param.deepLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(H5Param)"
    }
}
