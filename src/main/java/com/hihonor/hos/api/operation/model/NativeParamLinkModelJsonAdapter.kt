/*
 * Reads and writes NativeParamLinkModel as a flat JSON object of five optional strings. One
 * nullable String adapter, taken from the supplied Moshi, converts every field. fromJson matches
 * keys against a fixed Options table and buffers each value with a presence flag, then copies only
 * the present ones onto a new model. toJson writes all five keys in the same order as the table.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeParamLinkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NativeParamLinkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink", "minAndroidApiLevel", "minVersionCode", "pkgName")

    /**
     * Shared by all five fields; the "appName" argument only labels errors raised while Moshi
     * looks up the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appName")

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(").append("NativeParamLinkModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): NativeParamLinkModel {
        reader.beginObject()
        var set1 = false
        var appName: String? = null
        var set2 = false
        var deepLink: String? = null
        var set3 = false
        var minAndroidApiLevel: String? = null
        var set4 = false
        var minVersionCode: String? = null
        var set5 = false
        var pkgName: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and the name and its whole value,
            // even a nested object, are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    set1 = true
                }
                1 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    set2 = true
                }
                2 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    set3 = true
                }
                3 -> {
                    minVersionCode = nullableStringAdapter.fromJson(reader)
                    set4 = true
                }
                4 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    set5 = true
                }
            }
        }
        reader.endObject()
        return NativeParamLinkModel().apply {
            if (set1) this.appName = appName
            if (set2) this.deepLink = deepLink
            if (set3) this.minAndroidApiLevel = minAndroidApiLevel
            if (set4) this.minVersionCode = minVersionCode
            if (set5) this.pkgName = pkgName
        }
    }

    override fun toJson(writer: JsonWriter, value: NativeParamLinkModel?) {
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
}
