/*
 * Converts ServiceCategoryRequest to and from a JSON object holding one required integer,
 * privacySwitch. fromJson reads that key through Moshi's primitive int adapter and skips every
 * other key. It fails if the value is null or the key is absent. toJson always writes the key.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceCategoryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceCategoryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("privacySwitch")

    /**
     * Because this is the primitive int adapter, a fractional value such as 1.5 makes it throw
     * instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "privacySwitch")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceCategoryRequest)"

    override fun fromJson(reader: JsonReader): ServiceCategoryRequest {
        // The value is boxed so that null can mean the key was never seen; this is checked after
        // endObject.
        var privacySwitch: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    privacySwitch =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("privacySwitch", "privacySwitch", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceCategoryRequest(
            privacySwitch = privacySwitch
                ?: throw Util.missingProperty("privacySwitch", "privacySwitch", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ServiceCategoryRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacySwitch")
        intAdapter.toJson(writer, value.privacySwitch)
        writer.endObject()
    }
}
