/*
 * Reads and writes ClickActionJson as a JSON object with Moshi. fromJson matches keys against a
 * fixed name table and decodes values through adapters taken from the Moshi instance. It skips
 * unknown keys and records in a bit mask which of the defaulted fields appeared. It then builds
 * the object through either the plain constructor or a reflected default-argument constructor that
 * is cached across calls. toJson writes all five fields in a fixed order.
 */
package com.hihonor.servicecardcenter.click

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClickActionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClickActionJson>() {
    /**
     * selectName returns the index in this list, which the when branches below map to fields, or
     * -1 for any other key, so the order must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionType", "deeplink", "pkgName",
            "appName", "sdkAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "actionType")

    private val nullableSdkActionAdapter: JsonAdapter<SdkAction?> = moshi.adapter(SdkAction::class.java,
            emptySet(), "sdkAction")

    /**
     * Looked up once and then reused; if two threads race, both may look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ClickActionJson>? = null

    override fun fromJson(reader: JsonReader): ClickActionJson {
        val result: ClickActionJson
        reader.beginObject()
        var actionType: String? = null
        var deeplink: String? = null
        var pkgName: String? = null
        var appName: String? = null
        var sdkAction: SdkAction? = null
        // Starts with every bit set, meaning "use the default". Reading pkgName, appName or
        // sdkAction clears bit 2, 3 or 4 even when the JSON value is null. actionType and deeplink
        // have no defaults, so their bits stay set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> deeplink = nullableStringAdapter.fromJson(reader)
                2 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sdkAction = nullableSdkActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with only bits 2 to 4 cleared, meaning all three defaulted keys were
        // present. Example: {"actionType":"1","pkgName":"p"} leaves 0xfffffffb, so the reflective
        // path runs and appName and sdkAction get their null defaults.
        if (mask0 == 0xffffffe3.toInt()) {
            result = ClickActionJson(
                actionType = actionType,
                deeplink = deeplink,
                pkgName = pkgName,
                appName = appName,
                sdkAction = sdkAction
            )
        } else {
            // The five fields are followed by the mask and a marker, the form Kotlin uses when
            // defaulted arguments are omitted; the marker is passed as null.
            val constructorRef = constructorRef ?:
                ClickActionJson::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, SdkAction::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            result = constructorRef.newInstance(actionType, deeplink, pkgName, appName, sdkAction, mask0,
                    null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ClickActionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value_.pkgName)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("sdkAction")
        nullableSdkActionAdapter.toJson(writer, value_.sdkAction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClickActionJson)"
}
