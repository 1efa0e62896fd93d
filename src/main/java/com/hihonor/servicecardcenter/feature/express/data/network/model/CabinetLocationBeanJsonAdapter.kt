/*
 * Converts CabinetLocationBean to and from a JSON object with Moshi, reading all three keys as
 * nullable strings through one shared adapter. fromJson records which keys appeared in a bit mask
 * and then picks a construction path. When all three were seen it uses the plain constructor.
 * Otherwise it uses Kotlin's default-argument constructor, found by reflection and kept in
 * constructorRef for later calls.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [CabinetLocationBean].
 */
internal class CabinetLocationBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CabinetLocationBean>() {
    /**
     * Positions match the mask bits: longitude is bit 0, latitude is bit 1 and locationSystem is
     * bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "longitude", 
            "latitude", 
            "locationSystem"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "longitude")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; a concurrent first
     * parse may look it up twice, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CabinetLocationBean>? = null

    override fun fromJson(reader: JsonReader): CabinetLocationBean {
        var longitude: String? = null
        var latitude: String? = null
        var locationSystem: String? = null
        // All bits start set, meaning use the default, and reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    locationSystem = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With every key read, mask0 is -1 with bits 0 to 2 cleared, which equals 0xFffffff8.
        if (mask0 == 0xFffffff8.toInt()) {
            // All parameters are present, use the primary constructor
            return CabinetLocationBean(
                longitude = longitude,
                latitude = latitude,
                locationSystem = locationSystem
            )
        } else {
            // Example: JSON with only longitude leaves mask0 at -2, so the constructor keeps that
            // value and fills latitude and locationSystem from their defaults; the trailing null
            // fills the marker parameter.
            val localConstructor: Constructor<CabinetLocationBean> = this.constructorRef ?:
                CabinetLocationBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                longitude,
                latitude,
                locationSystem,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CabinetLocationBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("locationSystem")
        nullableStringAdapter.toJson(writer, value.locationSystem)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CabinetLocationBean").append(')')
    }
}
