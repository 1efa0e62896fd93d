/*
 * Reads and writes SwitchJson with Moshi, matching its two JSON names by index. fromJson walks the
 * object once and records in a bitmask which defaulted properties were present. It then builds
 * SwitchJson directly when every such property was seen, or else through the Kotlin
 * default-arguments constructor, found by reflection and cached. toJson always writes both names,
 * including a null switchValue.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwitchJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchJson>() {
    /**
     * The order of names fixes what selectName returns: 0 for switchKey, 1 for switchValue, -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("switchKey", "switchValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "switchKey"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "switchValue"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing may
     * both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SwitchJson>? = null

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SwitchJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): SwitchJson {
        var switchKey: String? = null
        var switchValue: String? = null
        // Starts as all ones; a set bit means that parameter was not seen and must take its
        // default. Only bit 1, for switchValue, is used.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for switchKey fails here at once because the property is non-null; a
                // switchKey missing altogether is caught only after the loop.
                0 -> switchKey = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("switchKey", "switchKey", reader)

                1 -> {
                    switchValue = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 records that switchValue was present, even when its value was
                    // null.
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the reader would be left
                    // mid-pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If switchValue was seen, mask0 is -1 with bit 1 cleared, 0xfffffffd, and the plain
        // constructor is used; for {"switchKey":"a"} mask0 stays -1 and the reflective path runs.
        if (mask0.toInt() == 0xfffffffd.toInt()) {
            return SwitchJson(
                switchKey = switchKey ?: throw Util.missingProperty(
                    "switchKey",
                    "switchKey", reader
                ),
                switchValue = switchValue
            )
        } else {
            // The constructor taking both properties, an Int mask and a marker is looked up once
            // and stored in constructorRef for later calls.
            val localConstructor: Constructor<SwitchJson> = this.constructorRef ?:
            SwitchJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            // Passing mask0 makes the constructor give switchValue its default of null for the set
            // bit; the final null fills the marker slot.
            return localConstructor.newInstance(
                switchKey ?: throw Util.missingProperty("switchKey", "switchKey", reader),
                switchValue,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SwitchJson?) {
        if (value_ == null) {
            // Null values are refused here; wrapping the adapter with nullSafe() makes Moshi write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("switchKey")
        stringAdapter.toJson(writer, value_.switchKey)
        writer.name("switchValue")
        nullableStringAdapter.toJson(writer, value_.switchValue)
        writer.endObject()
    }
}
