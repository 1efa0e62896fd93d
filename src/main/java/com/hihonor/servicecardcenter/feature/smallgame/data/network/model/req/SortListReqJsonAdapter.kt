package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.QueryCondition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for `com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.SortListReq`.
 *
 * Do not edit by hand.
 */
class SortListReqJsonAdapter(moshi: Moshi) : JsonAdapter<SortListReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bizDomain"
        , "privacySwitch" , "deviceInfo" , "queryCondition" )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java
        , emptySet() , "bizDomain" )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType
        , emptySet() , "privacySwitch" )

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
            moshi.adapter(DeviceInfo::class.java , emptySet() , "deviceInfo" )

    private val nullableQueryConditionAdapter: JsonAdapter<QueryCondition?> =
            moshi.adapter(QueryCondition::class.java , emptySet() , "queryCondition" )

    @Volatile

    private var constructorRef: Constructor<SortListReq>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SortListReq)"

    override
    fun fromJson(reader: JsonReader): SortListReq {
        // A set bit marks a defaulted parameter that was not read
        var constructorMasks: Int = -1

        reader.beginObject()
        var arg0:String? = null
        var arg1:Int? = null
        var arg2:DeviceInfo? = null
        var arg3:QueryCondition? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arg0 = nullableStringAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xfffffffe.toInt()
                }
                1 -> {
                    arg1 = nullableIntAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xfffffffd.toInt()
                }
                2 -> {
                    arg2 = nullableDeviceInfoAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xfffffffb.toInt()
                }
                3 -> {
                    arg3 = nullableQueryConditionAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        if (constructorMasks == 0xfffffff0.toInt()) {
            return SortListReq(arg0, arg1, arg2, arg3)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = SortListReq::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaObjectType, DeviceInfo::class.java,
                        QueryCondition::class.java,Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)

                constructorRef = constructor
            }
            return constructor.newInstance(arg0, arg1, arg2, arg3
            , constructorMasks, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SortListReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, value.bizDomain)
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value.privacySwitch)
        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("queryCondition")
        nullableQueryConditionAdapter.toJson(writer, value.queryCondition)
        writer.endObject()
    }
}
