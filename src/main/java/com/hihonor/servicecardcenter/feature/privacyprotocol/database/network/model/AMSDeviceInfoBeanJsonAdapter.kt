package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.util.Objects

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/** JSON adapter for [AMSDeviceInfoBean]. */
internal class AMSDeviceInfoBeanJsonAdapter(moshi: os4) : ki3<AMSDeviceInfoBean>() {
    /**
     * Index order (0 deviceId, 1 idType, 2 deviceType, 3 deviceModel) must match the when branches
     * in fromJson.
     */
    private val options: wi3.a =
        wi3.a.a("deviceId", "idType", "deviceType", "deviceModel")

    /**
     * Shared by deviceId and idType, which are both non-null strings.
     */
    private val stringAdapter: ki3<String> = moshi.c<String>(String::class.java, emptySet(), "deviceId")

    private val intAdapter: ki3<Int> = moshi.c<Int>(Int::class.java, emptySet(), "deviceType")

    /**
     * A separate adapter for the nullable deviceModel; the string adapter above only serves
     * non-null fields.
     */
    private val deviceModelAdapter: ki3<String?> =
        moshi.c<String?>(String::class.java, emptySet(), "deviceModel")

    override fun toJson(writer: gj3, value: AMSDeviceInfoBean?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.s("deviceId")
        stringAdapter.toJson(writer, value!!.deviceId)
        writer.s("idType")
        stringAdapter.toJson(writer, value.idType)
        writer.s("deviceType")
        intAdapter.toJson(writer, value.deviceType)
        writer.s("deviceModel")
        deviceModelAdapter.toJson(writer, value.deviceModel)
        writer.p()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: wi3): AMSDeviceInfoBean? {
        var deviceId: String? = null
        var idType: String? = null
        // Held as Int? so that a missing deviceType can be told apart from a real 0.
        var deviceType: Int? = null
        var deviceModel: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw fv7.o("deviceId", "deviceId", reader)
                    }
                }
                1 -> {
                    idType = stringAdapter.fromJson(reader)
                    if (idType == null) {
                        throw fv7.o("idType", "idType", reader)
                    }
                }
                2 -> {
                    deviceType = intAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw fv7.o("deviceType", "deviceType", reader)
                    }
                }
                // No null check here: an explicit null and a missing key both leave deviceModel
                // null.
                3 -> {
                    deviceModel = deviceModelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // Presence is checked only after the whole object is consumed. A null read inside the loop
        // has already failed, so these catch absent keys.
        if (deviceId == null) {
            throw fv7.h("deviceId", "deviceId", reader)
        }
        if (idType == null) {
            throw fv7.h("idType", "idType", reader)
        }
        if (deviceType == null) {
            throw fv7.h("deviceType", "deviceType", reader)
        }
        return AMSDeviceInfoBean(deviceId, idType, deviceType, deviceModel = deviceModel)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDeviceInfoBean" + ")"
    }
}
