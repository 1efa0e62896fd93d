/*
 * Reads and writes H5ParamLinkModel as a JSON object with appName and deepLink keys. fromJson
 * reads each recognized key through one shared nullable String adapter and skips any other key.
 * Afterwards it assigns only the properties whose keys appeared, so absent keys leave the model's
 * initial values in place. toJson always writes both names.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class H5ParamLinkModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<H5ParamLinkModel>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is appName, 1 is deepLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appName")

    public override fun toString(): String = buildString(38) { append("H5ParamLinkModel").append(')') }

    public override fun fromJson(reader: JsonReader): H5ParamLinkModel {
        reader.beginObject()

        var appName: String? = null
        var deepLink: String? = null
        // The flags separate an absent key from an explicit null: {"appName":null} sets the flag
        // and assigns null, while {} assigns nothing.
        var appName_set = false
        var deepLink_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appName = this.nullableStringAdapter.fromJson(reader)
                    appName_set = true
                }

                1 -> {
                    deepLink = this.nullableStringAdapter.fromJson(reader)
                    deepLink_set = true
                }
            }
        }

        reader.endObject()
        return H5ParamLinkModel().also {
            if (appName_set) {
                it.appName = appName
            }
            if (deepLink_set) {
                it.deepLink = deepLink
            }
        }
    }

    /**
     * A null value throws; a null field's name is kept or dropped according to the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: H5ParamLinkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("appName")
        this.nullableStringAdapter.toJson(writer, value.appName)
        writer.name("deepLink")
        this.nullableStringAdapter.toJson(writer, value.deepLink)

        writer.endObject()
    }
}
