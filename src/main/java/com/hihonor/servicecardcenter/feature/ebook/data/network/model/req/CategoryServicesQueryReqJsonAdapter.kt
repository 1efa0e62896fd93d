/*
 * Converts CategoryServicesQueryReq to and from JSON objects for Moshi. fromJson passes each known
 * key to its delegate adapter and skips the rest. Only spaceInfo has a default, so the bit mask
 * tracks just that one property. The mask picks between the primary constructor and the synthetic
 * default-argument constructor, which is found by reflection and cached. toJson writes the five
 * keys in a fixed order, and the delegate adapters come from the given Moshi instance at
 * construction and are shared by reading and writing.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.SpaceInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryServicesQueryReqJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryServicesQueryReq>() {
    /**
     * The indices 0 to 4 that selectName returns in fromJson follow this key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bizDomain", "categoryList", "deviceInfo", "privacySwitch", "spaceInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "bizDomain")

    /**
     * Built from the parameterized type List<String>, so the list adapter knows its element type
     * is String.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "categoryList")

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
        moshi.adapter(SpaceInfo::class.java, emptySet(), "spaceInfo")

    @Volatile
    private var constructorRef: Constructor<CategoryServicesQueryReq>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CategoryServicesQueryReq").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryServicesQueryReq {
        var bizDomain: String? = null
        var categoryList: List<String?>? = null
        var deviceInfo: DeviceInfo? = null
        var privacySwitch: String? = null
        var spaceInfo: SpaceInfo? = null

        // Only bit 0x10, for spaceInfo at index 4, is ever cleared. The other properties have no
        // default and are passed as read, or as null when their key is absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bizDomain = nullableStringAdapter.fromJson(reader)
                1 -> categoryList = nullableListOfNullableStringAdapter.fromJson(reader)
                2 -> deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                3 -> privacySwitch = nullableStringAdapter.fromJson(reader)
                4 -> {
                    spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)

                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys come back as -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 所有带默认值的字段均已读取时直接调用主构造函数，否则经由合成构造函数补齐默认值
        if (mask == 0xffffffef.toInt()) {
            return CategoryServicesQueryReq(
                bizDomain = bizDomain,
                categoryList = categoryList,
                deviceInfo = deviceInfo,
                privacySwitch = privacySwitch,
                spaceInfo = spaceInfo
            )
        } else {
            // Example: with no spaceInfo key the mask stays -1, not 0xffffffef, so the synthetic
            // constructor runs and spaceInfo takes its default.
            val localConstructor: Constructor<CategoryServicesQueryReq> = this.constructorRef ?:
            Unit.let {
                // List::class.java is the erased parameter type, and the trailing int and marker
                // parameters identify the default-argument constructor.
                val constructor = CategoryServicesQueryReq::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, DeviceInfo::class.java, String::class.java, SpaceInfo::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            }

            // The mask tells the constructor which defaults to apply, and the null fills the
            // marker parameter.
            return localConstructor.newInstance(bizDomain, categoryList, deviceInfo, privacySwitch,
                spaceInfo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CategoryServicesQueryReq?) {
        // A null value is rejected rather than written; a nullSafe() wrapper is needed to accept
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, value.bizDomain)

        writer.name("categoryList")
        nullableListOfNullableStringAdapter.toJson(writer, value.categoryList)

        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)

        writer.name("privacySwitch")
        nullableStringAdapter.toJson(writer, value.privacySwitch)

        writer.name("spaceInfo")
        nullableSpaceInfoAdapter.toJson(writer, value.spaceInfo)

        writer.endObject()
    }
}
