/*
 * Converts AMSDeviceInfoBean to and from JSON. Three Moshi adapters are built once: a string
 * adapter shared by deviceId and idType, one for the int deviceType, and a nullable string adapter
 * for deviceModel. fromJson collects each key into a local variable and checks the three required
 * ones after the object closes. toJson writes all four keys in declaration order.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.util.Objects

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/** JSON adapter for [AMSDeviceInfoBean]. */
internal class AMSDeviceInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AMSDeviceInfoBean>() {
    /**
     * Indices 0 to 3 follow this order and select the branches in fromJson, so changing the order
     * means changing those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deviceId", "idType", "deviceType", "deviceModel")

    /**
     * A single adapter serves both deviceId and idType because they have the same non-null String
     * type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "deviceId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "deviceType")

    private val deviceModelAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "deviceModel")

    override fun toJson(writer: JsonWriter, value: AMSDeviceInfoBean?) {
        // Null input throws NullPointerException; deviceModel may be null and goes through its
        // nullable adapter.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value!!.deviceId)
        writer.name("idType")
        stringAdapter.toJson(writer, value.idType)
        writer.name("deviceType")
        intAdapter.toJson(writer, value.deviceType)
        writer.name("deviceModel")
        deviceModelAdapter.toJson(writer, value.deviceModel)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AMSDeviceInfoBean? {
        var deviceId: String? = null
        var idType: String? = null
        var deviceType: Int? = null
        var deviceModel: String? = null
        reader.beginObject()
        // Keys may come in any order, and unknown ones are skipped. An explicit null for deviceId,
        // idType or deviceType fails at once, while a null deviceModel is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "deviceId", reader)
                    }
                }
                1 -> {
                    idType = stringAdapter.fromJson(reader)
                    if (idType == null) {
                        throw Util.unexpectedNull("idType", "idType", reader)
                    }
                }
                2 -> {
                    deviceType = intAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    }
                }
                3 -> {
                    deviceModel = deviceModelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that never appeared are still null here, and the checks run in order, so {}
        // reports deviceId first. For {"deviceId":"a","idType":"b","deviceType":1}, all checks
        // pass and deviceModel stays null.
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "deviceId", reader)
        }
        if (idType == null) {
            throw Util.missingProperty("idType", "idType", reader)
        }
        if (deviceType == null) {
            throw Util.missingProperty("deviceType", "deviceType", reader)
        }
        return AMSDeviceInfoBean(deviceId, idType, deviceType, deviceModel = deviceModel)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDeviceInfoBean" + ")"
    }
}
