/*
 * Reads and writes H5ParamJson as a JSON object with the optional string keys deepLink and
 * appName. fromJson records in a bitmask which keys it saw. When both keys appear it uses the
 * normal constructor; otherwise it uses the cached reflective defaults constructor. toJson writes
 * both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class H5ParamJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<H5ParamJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deepLink",
            "appName",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deepLink",
        )

    @Volatile
    private var constructorRef: Constructor<H5ParamJson>? = null

    override fun fromJson(reader: JsonReader): H5ParamJson {
        var result: H5ParamJson? = null
        // Bit 0 tracks deepLink and bit 1 tracks appName; each read clears its bit. If only
        // appName is read, the mask is -1 and ~0x2 = 0xfffffffd.
        var mask0 = -1
        var deepLink: String? = null
        var appName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still counts as present: the value stays null and the default is
                    // skipped.
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both keys were read.
        if (mask0 == 0xfffffffc.toInt()) {
            result =
                H5ParamJson(
                    deepLink = deepLink,
                    appName = appName,
                )
        } else {
            // The mask tells the defaults constructor which parameters take their defaults; the
            // marker argument is passed as null.
            @Suppress("UNCHECKED_CAST", "BooleanLiteralArgument")
            val localConstructor =
                constructorRef ?: H5ParamJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            val instance =
                localConstructor.newInstance(
                    deepLink,
                    appName,
                    mask0,
                    /*DefaultConstructorMarker*/null,
                )
            result = instance
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: H5ParamJson?,
    ) {
        // Throws on null; use nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(H5ParamJson)"
}
