/*
 * Reads and writes WidgetParamModel as a JSON object through Moshi, with all five values going
 * through one shared nullable string adapter. fromJson keeps a local value and a 0/1 presence flag
 * per key and skips unknown keys. After the closing brace it copies only flagged values into a new
 * model. toJson emits every key in table order, so a read followed by a write keeps the known keys
 * and drops unknown ones.
 */
package com.hihonor.hos.api.operation.model

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [WidgetParamModel].
 */
class WidgetParamModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetParamModel>() {

    /**
     * Entry order fixes the numbers returned by selectName, 0 for minAndroidApiLevel through 4 for
     * versionCode, which the when branches in fromJson rely on.
     */
    private val options = JsonReader.Options.of("minAndroidApiLevel",
        "minVersion", "showClassName", "showPackageName", "versionCode")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "minAndroidApiLevel")

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the model name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(").append("WidgetParamModel").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WidgetParamModel {
        reader.beginObject()
        // Flags start at 0 and become 1 only when their key is read; an explicit null value counts
        // as present.
        var minAndroidApiLevelFlag = 0
        var minVersionFlag = 0
        var showClassNameFlag = 0
        var showPackageNameFlag = 0
        var versionCodeFlag = 0
        var minAndroidApiLevel: String? = null
        var minVersion: String? = null
        var showClassName: String? = null
        var showPackageName: String? = null
        var versionCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate of the same key replaces this value, since the local is
                    // simply reassigned.
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    minAndroidApiLevelFlag = 1
                }
                1 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    minVersionFlag = 1
                }
                2 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    showClassNameFlag = 1
                }
                3 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    showPackageNameFlag = 1
                }
                4 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    versionCodeFlag = 1
                }
            }
        }
        reader.endObject()
        return WidgetParamModel().apply {
            // The assignment is guarded by the flag, so a missing key leaves the property at its
            // initializer value.
            if (minAndroidApiLevelFlag != 0) this.minAndroidApiLevel =
                minAndroidApiLevel
            if (minVersionFlag != 0) this.minVersion =
                minVersion
            if (showClassNameFlag != 0) this.showClassName =
                showClassName
            if (showPackageNameFlag != 0) this.showPackageName =
                showPackageName
            if (versionCodeFlag != 0) this.versionCode =
                versionCode
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: WidgetParamModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value_.minVersion)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value_.showClassName)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value_.showPackageName)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value_.versionCode)
        writer.endObject()
    }
}
