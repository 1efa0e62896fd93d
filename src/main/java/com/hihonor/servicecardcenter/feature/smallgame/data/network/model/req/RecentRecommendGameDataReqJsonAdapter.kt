package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for `com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.RecentRecommendGameDataReq`.
 *
 * Do not edit by hand.
 */
class RecentRecommendGameDataReqJsonAdapter(moshi: Moshi) : JsonAdapter<RecentRecommendGameDataReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bizCode"
        , "privacySwitch" , "ueoSwitch" , "biztIndexCondition" , "commonCondition" , "deviceInfo" )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java
        , emptySet() , "bizCode" )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType
        , emptySet() , "privacySwitch" )

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
            moshi.adapter(DeviceInfo::class.java , emptySet() , "deviceInfo" )

    @Volatile

    private var constructorRef: Constructor<RecentRecommendGameDataReq>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecentRecommendGameDataReq)"

    override
    fun fromJson(reader: JsonReader): RecentRecommendGameDataReq {
        // A set bit marks a defaulted parameter that was not read
        var constructorMasks: Int = -1

        reader.beginObject()
        var arg0:String? = null
        var arg1:Int? = null
        var arg2:Int? = null
        var arg3:String? = null
        var arg4:String? = null
        var arg5:DeviceInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arg0 = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    arg1 = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    arg2 = nullableIntAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xfffffffb.toInt()
                }
                3 -> {
                    arg3 = nullableStringAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xfffffff7.toInt()
                }
                4 -> {
                    arg4 = nullableStringAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xffffffef.toInt()
                }
                5 -> {
                    arg5 = nullableDeviceInfoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        if (constructorMasks == 0xffffffe3.toInt()) {
            return RecentRecommendGameDataReq(arg0, arg1, arg2, arg3, arg4, arg5)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = RecentRecommendGameDataReq::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType,
                        String::class.java, String::class.java, DeviceInfo::class.java,Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)

                constructorRef = constructor
            }
            return constructor.newInstance(arg0, arg1, arg2, arg3, arg4, arg5
            , constructorMasks, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RecentRecommendGameDataReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizCode")
        nullableStringAdapter.toJson(writer, value.bizCode)
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value.privacySwitch)
        writer.name("ueoSwitch")
        nullableIntAdapter.toJson(writer, value.ueoSwitch)
        writer.name("biztIndexCondition")
        nullableStringAdapter.toJson(writer, value.biztIndexCondition)
        writer.name("commonCondition")
        nullableStringAdapter.toJson(writer, value.commonCondition)
        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }
}
