/*
 * Converts CategoriesQueryReq to and from JSON objects for Moshi. fromJson passes each known key
 * to its delegate adapter and skips keys it does not know. It also keeps a bit mask of which of
 * the three defaulted properties appeared. The mask decides between the primary constructor and
 * Kotlin's synthetic default-argument constructor, which is found by reflection once and then
 * cached. toJson writes all five keys in a fixed order, and the delegate adapters are built once
 * from the given Moshi instance and shared by both directions.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.QueryCondition
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoriesQueryReqJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesQueryReq>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson: 0 is bizDomain, 1 is
     * privacySwitch and so on up to 4 for queryCondition.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bizDomain", "privacySwitch", "ueoSwitch", "deviceInfo", "queryCondition")

    /**
     * One String adapter serves both bizDomain and privacySwitch, for reading and for writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "bizDomain")

    /**
     * The boxed Integer type is used so that a JSON null or a missing ueoSwitch can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ueoSwitch")

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val nullableQueryConditionAdapter: JsonAdapter<QueryCondition?> =
        moshi.adapter(QueryCondition::class.java, emptySet(), "queryCondition")

    @Volatile
    private var constructorRef: Constructor<CategoriesQueryReq>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CategoriesQueryReq").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoriesQueryReq {
        var bizDomain: String? = null
        var privacySwitch: String? = null
        var ueoSwitch: Int? = null
        var deviceInfo: DeviceInfo? = null
        var queryCondition: QueryCondition? = null

        // Starts with every bit set. Reading a defaulted property clears its bit (ueoSwitch 0x4,
        // deviceInfo 0x8, queryCondition 0x10), so a bit still set means that property should take
        // its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bizDomain = nullableStringAdapter.fromJson(reader)
                1 -> privacySwitch = nullableStringAdapter.fromJson(reader)
                2 -> {
                    ueoSwitch = nullableIntAdapter.fromJson(reader)

                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)

                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    queryCondition = nullableQueryConditionAdapter.fromJson(reader)

                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Names not in options come back as -1, and both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 所有带默认值的字段均已读取时直接调用主构造函数，否则经由合成构造函数补齐默认值
        if (mask == 0xffffffe3.toInt()) {
            return CategoriesQueryReq(
                bizDomain = bizDomain,
                privacySwitch = privacySwitch,
                ueoSwitch = ueoSwitch,
                deviceInfo = deviceInfo,
                queryCondition = queryCondition
            )
        } else {
            // Example: a body holding only ueoSwitch leaves the mask at 0xfffffffb, not
            // 0xffffffe3, so this path runs, and bits 0x8 and 0x10 make deviceInfo and
            // queryCondition take their defaults.
            val localConstructor: Constructor<CategoriesQueryReq> = this.constructorRef ?:
            Unit.let {
                // The trailing int mask and DefaultConstructorMarker parameters select Kotlin's
                // synthetic default-argument constructor rather than the primary one.
                val constructor = CategoriesQueryReq::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, DeviceInfo::class.java, QueryCondition::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            }

            // The final null fills the marker parameter.
            return localConstructor.newInstance(bizDomain, privacySwitch, ueoSwitch, deviceInfo,
                queryCondition, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CategoriesQueryReq?) {
        // A null value is rejected rather than written; wrapping this adapter with nullSafe() lets
        // it accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are named in this fixed order; how a null property value comes out is left to the
        // delegate adapter and the writer.
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, value.bizDomain)

        writer.name("privacySwitch")
        nullableStringAdapter.toJson(writer, value.privacySwitch)

        writer.name("ueoSwitch")
        nullableIntAdapter.toJson(writer, value.ueoSwitch)

        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)

        writer.name("queryCondition")
        nullableQueryConditionAdapter.toJson(writer, value.queryCondition)

        writer.endObject()
    }
}
