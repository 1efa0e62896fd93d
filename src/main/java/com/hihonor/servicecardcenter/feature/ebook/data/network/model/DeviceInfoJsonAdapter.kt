/*
 * Converts DeviceInfo to and from JSON objects with the keys oaid, honorOaid and deviceMode,
 * reading and writing each value through a shared nullable String adapter or a nullable Int
 * adapter. While decoding, a bitmask records which keys appeared. If any key is missing, the
 * object is built through the Kotlin default-argument constructor, which is looked up by
 * reflection once and cached in constructorRef.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DeviceInfo].
 */
public class DeviceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfo>() {
    /**
     * Filled on the first decode that lacks a key. Concurrent first calls may each look the
     * constructor up and store their own result.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    /**
     * The order of names here fixes the indices 0 to 2 that selectName returns, and the when
     * branches below match those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oaid", "honorOaid", "deviceMode")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "oaid",
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "deviceMode",
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DeviceInfo {
        reader.beginObject()
        var oaid: String? = null
        var honorOaid: String? = null
        var deviceMode: Int? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                // oaid
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null still
                    // clears the bit, so that key counts as present.
                    oaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // honorOaid
                1 -> {
                    honorOaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // deviceMode
                2 -> {
                    deviceMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, which means all three keys were seen. For example,
        // {"oaid":"a"} leaves the mask at 0xfffffffe and takes the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return DeviceInfo(oaid, honorOaid, deviceMode)
        } else {
            val localConstructor = this.constructorRef
                ?: DeviceInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the synthetic constructor which parameters take their
            // defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(oaid, honorOaid, deviceMode, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are always written. Whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.name("oaid")
        nullableStringAdapter.toJson(writer, value.oaid)

        writer.name("honorOaid")
        nullableStringAdapter.toJson(writer, value.honorOaid)

        writer.name("deviceMode")
        nullableIntAdapter.toJson(writer, value.deviceMode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"
}
