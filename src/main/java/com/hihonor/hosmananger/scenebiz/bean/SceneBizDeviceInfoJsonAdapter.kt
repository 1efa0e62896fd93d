/*
 * Converts SceneBizDeviceInfo to and from JSON with the keys os and osv, both handled through one
 * String adapter. fromJson records in a two-bit mask which keys appeared. When any key is absent,
 * it calls a reflectively found, cached default-arguments constructor, so a missing os falls back
 * to its declared default instead of null.
 */
package com.hihonor.hosmananger.scenebiz.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class SceneBizDeviceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SceneBizDeviceInfo>() {
    private val options = JsonReader.Options.of("os", "osv")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "os")

    @Volatile
    private var constructorRef: Constructor<SceneBizDeviceInfo>? = null

    override fun fromJson(reader: JsonReader): SceneBizDeviceInfo {
        var os: String? = null
        var osv: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    os = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    osv = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 were both cleared, so both keys were present. For the input
        // {"osv":"12"} the mask is -1 and not 2, which is -3. Bit 0 stays set, so the synthetic
        // constructor gives os its default "android" and osv becomes "12".
        return if (mask0 == -4) {
            SceneBizDeviceInfo(os = os, osv = osv)
        } else {
            // The parameter list is the two strings, then the int mask, then the marker class. The
            // lookup happens once, and later calls reuse constructorRef.
            val localConstructor =
                constructorRef ?: SceneBizDeviceInfo::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            localConstructor.newInstance(
                os,
                osv,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SceneBizDeviceInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("os")
        stringAdapter.toJson(writer, value.os)
        writer.name("osv")
        stringAdapter.toJson(writer, value.osv)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact length of the result: 21 for the prefix, 18 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("SceneBizDeviceInfo").append(')') }
}
