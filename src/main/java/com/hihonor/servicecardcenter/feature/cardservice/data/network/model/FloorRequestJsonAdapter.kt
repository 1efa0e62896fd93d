/*
 * Converts FloorRequest to and from JSON. fromJson reads the optional deviceType and chooses a
 * direct or a reflective constructor call depending on whether that key appeared.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FloorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FloorRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deviceType")

    @Volatile
    private var constructorRef: Constructor<FloorRequest>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("FloorRequest").append(')') }

    override fun fromJson(reader: JsonReader): FloorRequest {
        var deviceType: String? = null
        // Bit 0 stands for deviceType, the only parameter. It stays set while the key is absent,
        // so the defaults constructor supplies the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key is present, even as an explicit null, the mask is 0xfffffffe and the
        // constructor gets the value that was read. When the key is absent, the mask stays -1 and
        // the reflective path applies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FloorRequest(
                deviceType = deviceType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FloorRequest> = this.constructorRef ?:
                    FloorRequest::class.java.getDeclaredConstructor(String::class.java, 
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                    this.constructorRef = it }
            // The lookup's parameter types must match the defaults constructor exactly: the String
            // field, then the int mask, then the marker. The constructor is cached in
            // constructorRef after the first lookup.
            return localConstructor.newInstance(
                deviceType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FloorRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        // A null deviceType goes through the writer's null handling, so whether the key appears
        // depends on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.deviceType)
        writer.endObject()
    }
}
