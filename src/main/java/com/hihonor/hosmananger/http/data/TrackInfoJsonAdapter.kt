/*
 * Converts TrackInfo to and from a JSON object whose single key is trackData. fromJson skips
 * unknown keys and tracks in a bit mask whether trackData appeared, since that parameter has a
 * default. When the key did not appear, a cached reflective constructor applies the default.
 */
package com.hihonor.hosmananger.http.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackData")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "trackData")

    /**
     * Cached after the first lookup and reused for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<TrackInfo>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("TrackInfo").append(')') }

    override fun fromJson(reader: JsonReader): TrackInfo {
        var trackData: String? = null
        // Bit 0 set means trackData was absent and takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // trackData
                    trackData = stringAdapter.fromJson(reader)
                    // Example: -1 and 0x1.inv() gives -2, which is 0xfffffffe, selecting the
                    // direct constructor below.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask0 == 0xfffffffe.toInt()) {
            TrackInfo(
                trackData = trackData
            )
        } else {
            // Reached only when trackData is missing; the mask -1 makes the defaults constructor
            // use null, so the field ends up null either way.
            val localConstructor: Constructor<TrackInfo> =
                constructorRef ?: TrackInfo::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                trackData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrackInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("trackData")
        stringAdapter.toJson(writer, value_.trackData)
        writer.endObject()
    }
}
