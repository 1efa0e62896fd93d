/*
 * Parses and writes NativeAppJson as a JSON object with five string keys, all read and written
 * through one nullable String adapter. fromJson records in a bit mask which keys appeared. When
 * any key is missing, it builds the object through the Kotlin default-argument constructor, found
 * by reflection and cached in constructorRef. toJson writes every key in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class NativeAppJsonJsonAdapter(moshi: Moshi) : JsonAdapter<NativeAppJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "appName",
        "pkgName",
        "minVersion",
        "minAndroidApiLevel",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Holds the reflected default-argument constructor after the first parse that lacks a key, so
     * later parses skip the lookup; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NativeAppJson>? = null

    public override fun fromJson(reader: JsonReader): NativeAppJson {
        var url: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        // mask0 starts with all bits set. Bit i is cleared when the key at options index i is
        // read, and any bit still set tells the default constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                    url = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                    appName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                    pkgName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                    minVersion = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 所有字段均已读取时直接调用主构造函数，否则通过带掩码的默认参数构造函数创建
        return if (mask0 == 0xFFFFFFE0.toInt()) {
        // Example: when all five keys are read, bits 0 to 4 are cleared, mask0 becomes 0xFFFFFFE0,
        // and this direct call runs.
        NativeAppJson(url = url, appName = appName, pkgName = pkgName, minVersion = minVersion, minAndroidApiLevel = minAndroidApiLevel)
        } else {
        // Example: if only url and pkgName are read, mask0 is 0xFFFFFFFA. Bits 1, 3 and 4 stay
        // set, so appName, minVersion and minAndroidApiLevel take their declared defaults of null.
        val localConstructor: Constructor<NativeAppJson> = this.constructorRef ?: NativeAppJson::class.java.getDeclaredConstructor(java.lang.String::class.java,
            java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the synthetic constructor signature: the five field values, then the
        // int mask, then null for the constructor-marker parameter.
        localConstructor.newInstance(url, appName, pkgName, minVersion, minAndroidApiLevel, mask0, null) as NativeAppJson
        }
    }

    public override fun toJson(writer: JsonWriter, value_: NativeAppJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value_.pkgName)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value_.minVersion)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(NativeAppJson)"
}
