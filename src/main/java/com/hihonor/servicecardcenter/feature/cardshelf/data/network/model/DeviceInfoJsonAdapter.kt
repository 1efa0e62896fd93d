/*
 * Reads and writes DeviceInfo JSON with Moshi. fromJson streams the object, routing oaid and
 * honorOaid through one shared nullable string adapter and deviceMode through a nullable boxed Int
 * adapter. A bit mask tracks which of the three keys appeared. If every key was seen, the mask
 * selects the direct constructor; otherwise it selects a cached reflective default-argument
 * constructor. toJson writes all three fields under the same names.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("oaid", "honorOaid", "deviceMode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "oaid")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
     * being forced into a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deviceMode")

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun fromJson(reader: JsonReader): DeviceInfo? {
        reader.beginObject()
        var oaid: String? = null
        var honorOaid: String? = null
        var deviceMode: Int? = null
        // Bits 0, 1 and 2 stand for oaid, honorOaid and deviceMode, and each read clears its bit.
        // Example: if only oaid is sent, -1 and ~1 gives -2, so bits 1 and 2 remain set and those
        // two parameters take their defaults. If all three are sent, the mask ends at -8.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    honorOaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    deviceMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -8) {
            return DeviceInfo(oaid, honorOaid, deviceMode)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Parameter types must match the synthetic constructor exactly: the three field
                // types in declaration order, then the int mask, then the marker. deviceMode uses
                // boxed Integer because the property is nullable.
                constructorRef = DeviceInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                /* oaid = */ oaid,
                /* honorOaid = */ honorOaid,
                /* deviceMode = */ deviceMode,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oaid")
        this.nullableStringAdapter.toJson(writer, value.oaid)
        writer.name("honorOaid")
        this.nullableStringAdapter.toJson(writer, value.honorOaid)
        writer.name("deviceMode")
        this.nullableIntAdapter.toJson(writer, value.deviceMode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceInfo)"
    }
}
