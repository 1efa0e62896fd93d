/*
 * Converts ServiceDataJson to and from a JSON object whose only known key, list, holds an array
 * read by a List<ServiceJson> adapter from the given Moshi. fromJson records in bit 0 of a mask
 * whether the key appeared. If it did, the primary constructor is called. Otherwise the defaults
 * constructor is found by reflection, cached in constructorRef and given the mask, so serviceList
 * takes its default. toJson writes the list key with the current value.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServiceDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceDataJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for the element type ServiceJson
     * rather than for a raw List.
     */
    private val nullableListOfServiceJsonAdapter: JsonAdapter<List<ServiceJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceJson::class.java),
            emptySet(), "serviceList")

    @Volatile
    private var constructorRef: Constructor<ServiceDataJson>? = null

    override fun fromJson(reader: JsonReader): ServiceDataJson {
        var serviceList: List<ServiceJson>? = null
        // Example: if list is present, mask0 becomes -1 and not 1, which is -2 (0xfffffffe) and
        // matches the check below. If list is absent, mask0 stays -1 and bit 0 selects the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serviceList = nullableListOfServiceJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            ServiceDataJson(
                serviceList = serviceList
            )
        } else {
            // The constructor's parameters are (List, int mask, marker); the trailing null passed
            // below fills the marker slot.
            val localConstructor: Constructor<ServiceDataJson> = this.constructorRef ?:
                    ServiceDataJson::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                serviceList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceDataJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfServiceJsonAdapter.toJson(writer, value.serviceList)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ServiceDataJson").append(')')
    }
}
