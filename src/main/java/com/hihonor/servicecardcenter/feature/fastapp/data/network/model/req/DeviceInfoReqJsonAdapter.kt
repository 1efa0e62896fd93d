package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import java.lang.reflect.Constructor
import unnamed.EmptySet
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

class DeviceInfoReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfoReq>() {
    @Volatile
    private var constructorRef: Constructor<DeviceInfoReq>? = null

    private val options: JsonReader.Options = JsonReader.Options.a("oaid", "honorOaid", "deviceMode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.c(String::class.java, EmptySet, "oaid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.c(Int::class.javaObjectType, EmptySet, "deviceMode")

    override fun fromJson(reader: JsonReader): DeviceInfoReq {
        reader.b()

        // A cleared bit marks a constructor argument that was read from the JSON.
        var mask = -1
        var oaid: String? = null
        var honorOaid: String? = null
        var deviceMode: Int? = null

        while (reader.p()) {
            when (reader.R(options)) {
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
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were read and no default is
        // needed; the plain constructor is called.
        if (mask == -8) {
            return DeviceInfoReq(
                oaid,
                honorOaid,
                deviceMode
            )
        }
        // Some key was absent. The Kotlin defaults constructor takes the arguments, then the mask,
        // whose set bits choose the parameters to default, then a marker. It is looked up once and
        // cached; two threads racing only look it up twice.
        val localConstructor: Constructor<DeviceInfoReq> = this.constructorRef
            ?: DeviceInfoReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.c
            ).also { this.constructorRef = it }
        // An absent field passes null here, but its mask bit is still set, so its declared default
        // replaces it.
        return localConstructor.newInstance(oaid, honorOaid, deviceMode, mask, null)
    }

    override fun toJson(writer: JsonWriter, req: DeviceInfoReq?) {
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("oaid")
        nullableStringAdapter.toJson(writer, req.oaid)
        writer.s("honorOaid")
        nullableStringAdapter.toJson(writer, req.honorOaid)
        writer.s("deviceMode")
        nullableIntAdapter.toJson(writer, req.deviceMode)
        writer.p()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceInfoReq)"
    }

}
