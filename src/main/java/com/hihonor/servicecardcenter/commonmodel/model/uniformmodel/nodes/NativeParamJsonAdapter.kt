/*
 * Reads and writes NativeParam as a flat JSON object of five optional strings. A single String
 * adapter, fetched from Moshi when this adapter is built, handles all five keys. fromJson walks
 * the object key by key into local variables and constructs the NativeParam once the object ends.
 * toJson writes the five keys in declaration order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NativeParam>() {
    /**
     * selectName returns an index into this list, from 0 for appName through 4 for pkgName.
     * Reordering the list without reordering the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink",
        "minAndroidApiLevel", "minVersionCode", "pkgName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appName")

    override fun fromJson(reader: JsonReader): NativeParam {
        reader.beginObject()
        var appName: String? = null
        var deepLink: String? = null
        var minAndroidApiLevel: String? = null
        var minVersionCode: String? = null
        var pkgName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appName = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                2 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                3 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                4 -> pkgName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NativeParam(
            appName = appName,
            deepLink = deepLink,
            minAndroidApiLevel = minAndroidApiLevel,
            minVersionCode = minVersionCode,
            pkgName = pkgName
        )
    }

    /**
     * A null NativeParam throws here; wrap the adapter with nullSafe() to get JSON null instead.
     * Null properties are still passed to the writer, which by Moshi's default drops them unless
     * serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, value_: NativeParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value_.deepLink)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value_.minVersionCode)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value_.pkgName)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NativeParam").append(')')
    }
}
