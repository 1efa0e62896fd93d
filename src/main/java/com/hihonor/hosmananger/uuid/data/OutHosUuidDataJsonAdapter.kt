/*
 * Moshi adapter that reads and writes OutHosUuidData by its two JSON keys. fromJson collects both
 * strings. When both keys were read it calls the plain two-argument constructor; otherwise it
 * calls the synthetic default-arguments constructor and passes a bitmask. toJson writes both keys
 * in a fixed order.
 */
package com.hihonor.hosmananger.uuid.data

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class OutHosUuidDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutHosUuidData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hos_uuid", "hos_uuid_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<OutHosUuidData>? = null

    override fun fromJson(reader: JsonReader): OutHosUuidData {
        reader.beginObject()
        var uuid: String? = null
        var date: String? = null
        // Bit 0 stands for uuid and bit 1 for date, and a bit left set tells the defaults
        // constructor to use that parameter's default. With both keys read, the mask is -1 and not
        // 1 and not 2 = -4. With only hos_uuid read it is -2, so date falls back to its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            // Unknown names are skipped together with their values, and a key whose value is JSON
            // null still clears its bit.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { uuid = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { date = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                else -> {}
            }
        }
        reader.endObject()
        return if (mask == -4) {
            OutHosUuidData(uuid, date)
        } else {
            // The reflective constructor lookup runs once and is cached in the volatile field for
            // later calls.
            val constructor = constructorRef ?: OutHosUuidData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            constructor.newInstance(uuid, date, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OutHosUuidData?) { val data = Objects.requireNonNull<OutHosUuidData>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hos_uuid")
        nullableStringAdapter.toJson(writer, data.uuid)
        writer.name("hos_uuid_date")
        nullableStringAdapter.toJson(writer, data.date)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("OutHosUuidData").append(')') }
}
