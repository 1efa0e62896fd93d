/*
 * Reads and writes QuickAppParam as a JSON object with five string keys: appName, deepLink,
 * minPlatformVersion, minVersionCode and pkgName. One String adapter is resolved from Moshi when
 * the adapter is built and is reused for every field. fromJson fills locals and builds the data
 * class only after the whole object has been read. toJson writes all five keys in a fixed order.
 */
package com.hihonor.servicecore.click.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuickAppParamJsonAdapter(moshi: Moshi) : JsonAdapter<QuickAppParam>() {
    /**
     * The index of each name is the branch number used in fromJson: appName is 0 and pkgName is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink", "minPlatformVersion",
            "minVersionCode", "pkgName")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "appName")

    /**
     * The capacity is only an initial size, and the 35-character result fits within 43.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("QuickAppParam").append(')')
    }

    public override fun fromJson(reader: JsonReader): QuickAppParam {
        var appName: String? = null
        var deepLink: String? = null
        var minPlatformVersion: String? = null
        var minVersionCode: String? = null
        // Every field starts as null, so any key the input leaves out stays null in the built
        // object.
        var pkgName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appName = stringAdapter.fromJson(reader)
                1 -> deepLink = stringAdapter.fromJson(reader)
                2 -> minPlatformVersion = stringAdapter.fromJson(reader)
                3 -> minVersionCode = stringAdapter.fromJson(reader)
                4 -> pkgName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its whole value, including a nested
                    // object or array, and reading continues with the next name.
                    reader.skipValue()
                }
            }
        }
        // This is reached only after hasNext reports no more names, and it closes the object that
        // beginObject opened.
        reader.endObject()
        return QuickAppParam(
                appName = appName,
                deepLink = deepLink,
                minPlatformVersion = minPlatformVersion,
                minVersionCode = minVersionCode,
                pkgName = pkgName
        )
    }

    /**
     * Passing null throws, and the message points the caller to nullSafe(), which handles a null
     * value around this adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: QuickAppParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("minPlatformVersion")
        stringAdapter.toJson(writer, value_.minPlatformVersion)
        writer.name("minVersionCode")
        stringAdapter.toJson(writer, value_.minVersionCode)
        writer.name("pkgName")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.endObject()
    }
}
