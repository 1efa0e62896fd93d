/*
 * Converts CabinetLocationBean to and from JSON with Moshi, using one nullable string adapter for
 * all three coordinate fields. fromJson tracks which keys appeared in a bit mask. When every key
 * is present it calls the primary constructor directly. Otherwise it calls the Kotlin-generated
 * default-argument constructor, found by reflection, which fills the missing parameters from their
 * declared defaults. toJson always writes the three keys in a fixed order.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * CabinetLocationBeanJsonAdapter
 */
class CabinetLocationBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CabinetLocationBean>() {

    /**
     * Caches the reflected default-argument constructor after the first partial object. Volatile
     * makes a stored value visible to other threads, and concurrent first calls may each look it
     * up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<CabinetLocationBean>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude", "locationSystem")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "longitude")

    override fun fromJson(reader: JsonReader): CabinetLocationBean {
        reader.beginObject()
        // All bits start set, and reading key i clears bit i, so any bit still set marks a
        // parameter that should take its default.
        var mask = -1
        var longitude: String? = null
        var latitude: String? = null
        var locationSystem: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    locationSystem = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // all three fields were read
        if (mask == -8) {
            return CabinetLocationBean(longitude, latitude, locationSystem)
        }
        // missing fields take their defaults through the synthetic default constructor
        val localConstructor: Constructor<CabinetLocationBean> = this.constructorRef
            ?: CabinetLocationBean::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only latitude was read, the mask is -1 and ~2 = -3, with bits 0 and 2 still
        // set, so longitude and locationSystem take their defaults; the trailing null fills the
        // constructor marker parameter.
        return localConstructor.newInstance(longitude, latitude, locationSystem, mask, null)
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

    override fun toString(): String = 
            "GeneratedJsonAdapter(CabinetLocationBean)"
}
