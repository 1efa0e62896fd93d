/*
 * Converts NativeParam to and from a JSON object with five string keys. All of them are read and
 * written through one shared nullable String adapter. Reading fills locals in any key order and
 * builds the object after endObject. Writing emits the keys in the order listed in options.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeParamJsonAdapter(moshi: Moshi) : JsonAdapter<NativeParam>() {

    /**
     * A key's position in this list is the index selectName returns; for example, the key
     * minVersionCode gives 3 and its value lands in minVersionCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink", "minAndroidApiLevel", "minVersionCode", "pkgName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appName")

    override fun fromJson(reader: JsonReader): NativeParam {
        var appName: String? = null
        var deepLink: String? = null
        var minAndroidApiLevel: String? = null
        var minVersionCode: String? = null
        var pkgName: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appName = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                // Version values are kept as strings exactly as read, and no numeric check happens
                // here.
                2 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                3 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                4 -> pkgName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are consumed with their values so the loop can move on to the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return NativeParam(appName, deepLink, minAndroidApiLevel, minVersionCode, pkgName)
    }

    override fun toJson(
        writer: JsonWriter,
        value: NativeParam?
    ) {
        // A null NativeParam can't be written directly, so callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)

        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)

        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)

        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value.minVersionCode)

        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NativeParam)"
    }
}
