/*
 * Converts MoreServiceListQueryReq, a paged service-list query, to and from a JSON object with ten
 * named properties, using delegate adapters obtained from the supplied Moshi when the adapter is
 * built. fromJson reads properties in any order into locals and clears one bitmask bit per
 * property seen: bits 0 to 9, in the order of the options list. When every property was seen it
 * calls the primary constructor. Otherwise it passes the mask to a cached, reflectively found
 * Kotlin defaults constructor, so missing properties take their declared null defaults. toJson
 * writes all ten properties in a fixed order.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.ShelfSpaceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

/**
 * MoreServiceListQueryReq 的 JSON 适配器。
 */
class MoreServiceListQueryReqJsonAdapter(moshi: Moshi) : JsonAdapter<MoreServiceListQueryReq>() {

    @Volatile
    private var constructorRef: Constructor<MoreServiceListQueryReq>? = null

    /**
     * A name's index in this list equals both its when branch in fromJson and the mask bit that
     * branch clears; for example, pageNum is index 8 and bit 8 (value 256).
     */
    private val options = JsonReader.Options.of(
        "bizDomain", "privacySwitch", "categoryCode", "spaceInfo",
        "deviceInfo", "networkInfo", "resourceItems", "transMap",
        "pageNum", "pageSize"
    )

    /**
     * Used alike for bizDomain, privacySwitch and categoryCode.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "bizDomain")
    private val nullableShelfSpaceInfoAdapter =
        moshi.adapter<ShelfSpaceInfo?>(ShelfSpaceInfo::class.java, emptySet(), "spaceInfo")
    private val nullableDeviceInfoAdapter =
        moshi.adapter<DeviceInfo?>(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val nullableNetworkInfoAdapter =
        moshi.adapter<NetworkInfo?>(NetworkInfo::class.java, emptySet(), "networkInfo")
    private val nullableListOfResourceItemAdapter =
        moshi.adapter<List<ResourceItem>?>(
            Types.newParameterizedType(List::class.java, ResourceItem::class.java),
            emptySet(), "resourceItems"
        )
    private val nullableMapOfStringStringAdapter =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "transMap"
        )
    /**
     * Requests the boxed Integer type so that pageNum and pageSize can hold null instead of a
     * primitive 0.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "pageNum")

    override fun toString(): String = "GeneratedJsonAdapter(MoreServiceListQueryReq)"

    /**
     * A JSON null and a missing key both leave a local at null, so only the mask records whether a
     * property was actually present.
     */
    override fun fromJson(reader: JsonReader): MoreServiceListQueryReq {
        reader.beginObject()
        // 每个位对应一个有默认值的字段，读到该字段时清除对应位
        var mask = -1
        var bizDomain: String? = null
        var privacySwitch: String? = null
        var categoryCode: String? = null
        var spaceInfo: ShelfSpaceInfo? = null
        var deviceInfo: DeviceInfo? = null
        var networkInfo: NetworkInfo? = null
        var resourceItems: List<ResourceItem>? = null
        var transMap: Map<String, String>? = null
        var pageNum: Int? = null
        var pageSize: Int? = null

        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and that name and its value are
            // discarded. A duplicate key overwrites the earlier value, and a present key clears
            // its bit even when its value is null.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    bizDomain = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    privacySwitch = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    spaceInfo = nullableShelfSpaceInfoAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    resourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    transMap = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    pageNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                // pageSize clears bit 9, the highest tracked bit, so the ten tracked bits together
                // span values 0 to 1023.
                9 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the low ten bits cleared (-1 minus 1023), meaning every property was
        // present. The direct call then avoids reflection.
        if (mask == -1024) {
            return MoreServiceListQueryReq(
                bizDomain = bizDomain,
                privacySwitch = privacySwitch,
                categoryCode = categoryCode,
                spaceInfo = spaceInfo,
                deviceInfo = deviceInfo,
                networkInfo = networkInfo,
                resourceItems = resourceItems,
                transMap = transMap,
                pageNum = pageNum,
                pageSize = pageSize
            )
        }
        // 缺少字段时通过带默认值的构造函数创建，使缺失字段取默认值
        val localConstructor = this.constructorRef
            ?: MoreServiceListQueryReq::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, ShelfSpaceInfo::class.java,
                DeviceInfo::class.java, NetworkInfo::class.java, List::class.java, Map::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: with only pageSize absent, the mask is -1024 + 512 = -512. Bit 9 stays set, so
        // the defaults constructor gives pageSize its declared null default, while the other nine
        // values come from the JSON. The primitive int mask and a null marker fill the two
        // trailing synthetic parameters, matching the signature looked up above.
        return localConstructor.newInstance(
            bizDomain, privacySwitch, categoryCode, spaceInfo, deviceInfo, networkInfo,
            resourceItems, transMap, pageNum, pageSize, mask, null
        )
    }

    /**
     * A null request throws; wrap this adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: MoreServiceListQueryReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten properties in the same order as the options list, handing null values to
        // the delegate adapters.
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, value.bizDomain)
        writer.name("privacySwitch")
        nullableStringAdapter.toJson(writer, value.privacySwitch)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value.categoryCode)
        writer.name("spaceInfo")
        nullableShelfSpaceInfoAdapter.toJson(writer, value.spaceInfo)
        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("networkInfo")
        nullableNetworkInfoAdapter.toJson(writer, value.networkInfo)
        writer.name("resourceItems")
        nullableListOfResourceItemAdapter.toJson(writer, value.resourceItems)
        writer.name("transMap")
        nullableMapOfStringStringAdapter.toJson(writer, value.transMap)
        writer.name("pageNum")
        nullableIntAdapter.toJson(writer, value.pageNum)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
}
