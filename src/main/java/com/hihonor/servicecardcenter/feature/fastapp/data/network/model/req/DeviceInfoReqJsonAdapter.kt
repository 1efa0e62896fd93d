/*
 * Converts DeviceInfoReq to and from a JSON object with the keys oaid, honorOaid and deviceMode,
 * using Moshi's nullable String and Int adapters for the values. fromJson matches each key by its
 * index in options and clears a bit in a mask for each key it reads. If any key was absent, it
 * builds the object through the Kotlin defaults constructor, looked up by reflection and cached in
 * constructorRef. toJson writes the three fields in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfoReq>() {
    /**
     * Looked up on first use; volatile so a reference stored by one thread is seen by others, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfoReq>? = null

    /**
     * selectName returns 0, 1 or 2 in this key order, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oaid", "honorOaid", "deviceMode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "oaid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deviceMode")

    override fun fromJson(reader: JsonReader): DeviceInfoReq {
        reader.beginObject()

        // A cleared bit marks a constructor argument that was read from the JSON.
        var mask = -1
        var oaid: String? = null
        var honorOaid: String? = null
        var deviceMode: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oaid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    honorOaid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    deviceMode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys present clears bits 0 to 2: -1 and not 7 gives -8, so no defaults are
        // needed and the primary constructor is used.
        if (mask == -8) {
            return DeviceInfoReq(
                oaid,
                honorOaid,
                deviceMode
            )
        }
        // Set bits tell the defaults constructor which arguments to replace with their defaults;
        // for example, only oaid present gives mask -2, so honorOaid and deviceMode get their
        // default null. The primitive Int parameter is the mask, and null is passed for the
        // marker.
        val localConstructor: Constructor<DeviceInfoReq> = this.constructorRef
            ?: DeviceInfoReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(oaid, honorOaid, deviceMode, mask, null)
    }

    override fun toJson(writer: JsonWriter, req: DeviceInfoReq?) {
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oaid")
        nullableStringAdapter.toJson(writer, req.oaid)
        writer.name("honorOaid")
        nullableStringAdapter.toJson(writer, req.honorOaid)
        writer.name("deviceMode")
        nullableIntAdapter.toJson(writer, req.deviceMode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceInfoReq)"
    }

}
