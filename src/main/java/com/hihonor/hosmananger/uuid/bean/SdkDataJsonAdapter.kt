/*
 * Reads and writes SdkData as a JSON object with uuid and version members, using Moshi's String
 * and boxed Long adapters. fromJson records which of the two names appeared in a two-bit mask.
 * Unless both appeared, it builds the object through the cached reflective defaults constructor,
 * so missing members take their declared defaults.
 */
package com.hihonor.hosmananger.uuid.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SdkDataJsonAdapter(moshi: Moshi) : JsonAdapter<SdkData>() {
    /**
     * Holds the defaults constructor after its first lookup; it is shared across calls and
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<SdkData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "version")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "uuid"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "version"
    )

    override fun toJson(writer: JsonWriter, value: SdkData?) {
        if (value == null) {
            // Null input is an error here; use nullSafe() to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("version")
        longAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SdkData)"

    override fun fromJson(reader: JsonReader): SdkData {
        reader.beginObject()
        // Bit 0 tracks uuid and bit 1 tracks version; a bit still set means that member was
        // absent.
        var mask0 = -1
        var uuid: String? = null
        var version: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    // Unknown keys are skipped along with their values.
                    reader.skipValue() }

                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    version = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both properties read: primary constructor; otherwise defaults via the synthetic constructor.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            SdkData(uuid, version)
        } else {
            val localConstructor: Constructor<SdkData> = constructorRef ?:
            SdkData::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(uuid, version, mask0, null)
        }
        return result
    }
}
