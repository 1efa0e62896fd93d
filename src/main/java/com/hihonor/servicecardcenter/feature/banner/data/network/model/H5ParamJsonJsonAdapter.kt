/*
 * Converts between the two-field H5 parameter JSON object and H5ParamJson with Moshi's streaming
 * reader and writer. fromJson reads deepLink and appName through one shared nullable string
 * adapter and tracks in a bit mask which names were present. toJson writes both names back. If a
 * name is missing, fromJson builds the object through Kotlin's default-argument constructor, which
 * it looks up by reflection on first need and caches in constructorRef.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class H5ParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<H5ParamJson>() {
    @Volatile
    private var constructorRef: Constructor<H5ParamJson>? = null

    /**
     * The index order here drives the when branches: 0 is deepLink, 1 is appName, and any other
     * name yields -1 and is skipped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deepLink", "appName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
        emptySet(), "deepLink")

    override fun toString(): String = "GeneratedJsonAdapter(H5ParamJson)"

    override fun fromJson(reader: JsonReader): H5ParamJson {
        var _reader = reader
        _reader.beginObject()
        // Each set bit marks a property that was not read and keeps its default value.
        var mask0 = -1
        var deepLink: String? = null
        var appName: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    deepLink = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    appName = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Reading both names clears bits 0 and 1 of -1, giving -4; for {"appName":"x"} only bit 1
        // clears, mask0 is -3, and the defaults path runs.
        if (mask0 == -4) {
            return H5ParamJson(
                deepLink = deepLink,
                appName = appName,
            )
        }
        // Some properties were missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<H5ParamJson> = this.constructorRef
            ?: H5ParamJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A set bit 0 makes the constructor use the null default for deepLink; set bits above bit
        // 1 have no parameter and are ignored.
        return localConstructor.newInstance(
            deepLink,
            appName,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: H5ParamJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        var _writer = writer
        _writer.beginObject()
        _writer.name("deepLink")
        nullableStringAdapter.toJson(_writer, value_.deepLink)
        _writer.name("appName")
        nullableStringAdapter.toJson(_writer, value_.appName)
        _writer.endObject()
    }
}
