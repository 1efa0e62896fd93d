/*
 * Converts CategoryServicesQueryReq to and from a JSON object with seven named properties, using
 * one delegate adapter per property type obtained from the supplied Moshi when the adapter is
 * built. fromJson reads each recognised property into a local and uses an int bitmask to track
 * which of networkInfo, spaceInfo and transMap were seen. It then either calls the primary
 * constructor directly or goes through a Kotlin defaults constructor, which is found by reflection
 * and cached after first use. toJson writes all seven properties in a fixed order.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.ShelfSpaceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

/**
 * CategoryServicesQueryReq 的 JSON 适配器。
 */
class CategoryServicesQueryReqJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryServicesQueryReq>() {

    @Volatile
    private var constructorRef: Constructor<CategoryServicesQueryReq>? = null

    /**
     * The position of each name here is the index that selectName returns and fromJson matches, so
     * reordering this list requires renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "bizDomain", "privacySwitch", "deviceInfo", "networkInfo",
        "categoryList", "spaceInfo", "transMap"
    )

    /**
     * Shared by both bizDomain and privacySwitch.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "bizDomain")
    private val nullableDeviceInfoAdapter =
        moshi.adapter<DeviceInfo?>(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val nullableNetworkInfoAdapter =
        moshi.adapter<NetworkInfo?>(NetworkInfo::class.java, emptySet(), "networkInfo")
    private val nullableListOfNullableStringAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categoryList"
        )
    private val nullableShelfSpaceInfoAdapter =
        moshi.adapter<ShelfSpaceInfo?>(ShelfSpaceInfo::class.java, emptySet(), "spaceInfo")
    private val nullableMapOfStringStringAdapter =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "transMap"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoryServicesQueryReq)"

    /**
     * Properties may arrive in any order, and an absent property leaves its local at null.
     */
    override fun fromJson(reader: JsonReader): CategoryServicesQueryReq {
        reader.beginObject()
        // 每个位对应一个有默认值的字段，读到该字段时清除对应位
        var mask = -1
        var bizDomain: String? = null
        var privacySwitch: String? = null
        var deviceInfo: DeviceInfo? = null
        var networkInfo: NetworkInfo? = null
        var categoryList: List<String>? = null
        var spaceInfo: ShelfSpaceInfo? = null
        var transMap: Map<String, String>? = null

        while (reader.hasNext()) {
            // An unknown name yields -1, and both its name and value are skipped. A repeated known
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> bizDomain = nullableStringAdapter.fromJson(reader)
                1 -> privacySwitch = nullableStringAdapter.fromJson(reader)
                2 -> deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                // Only this branch and those for spaceInfo and transMap clear a mask bit (bits 3,
                // 5 and 6). The bit is cleared even when the JSON value is null, so an explicit
                // null counts as present.
                3 -> {
                    networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> categoryList = nullableListOfNullableStringAdapter.fromJson(reader)
                5 -> {
                    spaceInfo = nullableShelfSpaceInfoAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    transMap = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // -105 is -1 with bits 3, 5 and 6 cleared (8 + 32 + 64 = 104), meaning all three tracked
        // properties were present, so the constructor is called directly with every value as read.
        if (mask == -105) {
            return CategoryServicesQueryReq(
                bizDomain = bizDomain,
                privacySwitch = privacySwitch,
                deviceInfo = deviceInfo,
                networkInfo = networkInfo,
                categoryList = categoryList,
                spaceInfo = spaceInfo,
                transMap = transMap
            )
        }
        // 缺少字段时通过带默认值的构造函数创建，使缺失字段取默认值
        val localConstructor = this.constructorRef
            ?: CategoryServicesQueryReq::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, DeviceInfo::class.java, NetworkInfo::class.java,
                List::class.java, ShelfSpaceInfo::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: with transMap absent the mask is -1 minus 40 = -41. Its set bit 6 asks the
        // Kotlin defaults constructor to use transMap's declared default, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            bizDomain, privacySwitch, deviceInfo, networkInfo, categoryList, spaceInfo, transMap, mask, null
        )
    }

    /**
     * A null request throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CategoryServicesQueryReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in a fixed order and passes null values through to the delegate
        // adapters.
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, value.bizDomain)
        writer.name("privacySwitch")
        nullableStringAdapter.toJson(writer, value.privacySwitch)
        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("networkInfo")
        nullableNetworkInfoAdapter.toJson(writer, value.networkInfo)
        writer.name("categoryList")
        nullableListOfNullableStringAdapter.toJson(writer, value.categoryList)
        writer.name("spaceInfo")
        nullableShelfSpaceInfoAdapter.toJson(writer, value.spaceInfo)
        writer.name("transMap")
        nullableMapOfStringStringAdapter.toJson(writer, value.transMap)
        writer.endObject()
    }
}
