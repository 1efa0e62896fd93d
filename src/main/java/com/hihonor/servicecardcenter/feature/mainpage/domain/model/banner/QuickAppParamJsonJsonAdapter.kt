/*
 * Converts between JSON objects and QuickAppParamJson, reading and writing five string fields
 * through one shared nullable string adapter. fromJson records which keys were present in a bit
 * mask. When any key is missing, it builds the object through a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the same five names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class QuickAppParamJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuickAppParamJson>() {
    /**
     * selectName returns each name's index here, so 0 is appName through 4 is pkgName, which
     * drives the when branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName",
        "minPlatformVersion", "minVersionCode", "deepLink", "pkgName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appName")

    @Volatile
    private var constructorRef: Constructor<QuickAppParamJson>? = null

    override fun fromJson(reader: JsonReader): QuickAppParamJson {
        var appName: String? = null
        var minPlatformVersion: String? = null
        var minVersionCode: String? = null
        var deepLink: String? = null
        var pkgName: String? = null
        // Starts with all bits set, and each key read clears its own bit, from bit 0 for appName
        // to bit 4 for pkgName. A key sent as JSON null still clears its bit, so an explicit null
        // replaces the default. A repeated key is read again, and its last value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // unknown keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    appName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    minPlatformVersion = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    minVersionCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    deepLink = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    pkgName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which happens only when all five keys
        // appeared.
        if (mask == 0xffffffe0.toInt()) {
            // Every field was read, so no defaults are needed
            return QuickAppParamJson(
                appName = appName,
                minPlatformVersion = minPlatformVersion,
                minVersionCode = minVersionCode,
                deepLink = deepLink,
                pkgName = pkgName
            )
        }
        // Bits still set tell the defaults constructor which parameters take their declared
        // defaults. For example, a body with only appName leaves 0xfffffffe, so the other four
        // fields fall back. The lookup runs on the first partial object and is then reused.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<QuickAppParamJson> = this.constructorRef ?: QuickAppParamJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            appName,
            minPlatformVersion,
            minVersionCode,
            deepLink,
            pkgName,
            mask,
            null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: QuickAppParamJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null values; whether a null pair reaches the output depends
        // on the writer's null setting.
        writer.name("appName")
        this.nullableStringAdapter.toJson(writer, value.appName)
        writer.name("minPlatformVersion")
        this.nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("minVersionCode")
        this.nullableStringAdapter.toJson(writer, value.minVersionCode)
        writer.name("deepLink")
        this.nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("pkgName")
        this.nullableStringAdapter.toJson(writer, value.pkgName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuickAppParamJson)"
}
