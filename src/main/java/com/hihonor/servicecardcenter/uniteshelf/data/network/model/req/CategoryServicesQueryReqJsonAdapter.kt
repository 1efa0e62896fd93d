package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.ShelfSpaceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3
import java.lang.reflect.Constructor

/**
 * CategoryServicesQueryReq 的 JSON 适配器。
 */
class CategoryServicesQueryReqJsonAdapter(moshi: os4) : ki3<CategoryServicesQueryReq>() {

    /**
     * Set lazily by the first fromJson call that needs the defaults constructor. Concurrent first
     * calls may each look it up, and whichever writes last stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryServicesQueryReq>? = null

    /**
     * A name's position here is the index its when branch matches below and the mask bit it
     * clears. Reorder all three together.
     */
    private val options = wi3.a.a(
        "bizDomain", "privacySwitch", "deviceInfo", "networkInfo",
        "categoryList", "spaceInfo", "transMap"
    )

    private val nullableStringAdapter =
        moshi.c<String?>(String::class.java, emptySet(), "bizDomain")
    private val nullableDeviceInfoAdapter =
        moshi.c<DeviceInfo?>(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val nullableNetworkInfoAdapter =
        moshi.c<NetworkInfo?>(NetworkInfo::class.java, emptySet(), "networkInfo")
    private val nullableListOfNullableStringAdapter =
        moshi.c<List<String?>?>(
            pr7.e(List::class.java, String::class.java), emptySet(), "categoryList"
        )
    private val nullableShelfSpaceInfoAdapter =
        moshi.c<ShelfSpaceInfo?>(ShelfSpaceInfo::class.java, emptySet(), "spaceInfo")
    private val nullableMapOfStringStringAdapter =
        moshi.c<Map<String, String>?>(
            pr7.e(Map::class.java, String::class.java, String::class.java),
            emptySet(), "transMap"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoryServicesQueryReq)"

    override fun fromJson(reader: wi3): CategoryServicesQueryReq {
        reader.b()
        // 每个位对应一个有默认值的字段，读到该字段时清除对应位
        var mask = -1
        var bizDomain: String? = null
        var privacySwitch: String? = null
        var deviceInfo: DeviceInfo? = null
        var networkInfo: NetworkInfo? = null
        var categoryList: List<String?>? = null
        var spaceInfo: ShelfSpaceInfo? = null
        var transMap: Map<String, String>? = null

        // A repeated key overwrites the earlier value. Clearing its bit again changes nothing.
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> { reader.U(); reader.V() }
                0 -> bizDomain = nullableStringAdapter.fromJson(reader)
                1 -> privacySwitch = nullableStringAdapter.fromJson(reader)
                2 -> deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                // Only indices 3, 5 and 6 clear a bit. Fields 0, 1, 2 and 4 stay null when absent
                // and never decide which constructor is used.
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
        reader.k()
        // -105 is -1 with bits 3, 5 and 6 cleared (-1 - 8 - 32 - 64). This means networkInfo,
        // spaceInfo and transMap were all read, so the plain constructor gets every value.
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
                Int::class.javaPrimitiveType, fv7.c
            ).also { this.constructorRef = it }
        // The mask fills the trailing Int slot, and each still-set bit asks for that argument's
        // default. For an empty object the mask stays -1. The last slot is passed null.
        return localConstructor.newInstance(
            bizDomain, privacySwitch, deviceInfo, networkInfo, categoryList, spaceInfo, transMap, mask, null
        )
    }

    override fun toJson(writer: gj3, value: CategoryServicesQueryReq?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("bizDomain")
        nullableStringAdapter.toJson(writer, value.bizDomain)
        writer.s("privacySwitch")
        nullableStringAdapter.toJson(writer, value.privacySwitch)
        writer.s("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.s("networkInfo")
        nullableNetworkInfoAdapter.toJson(writer, value.networkInfo)
        writer.s("categoryList")
        nullableListOfNullableStringAdapter.toJson(writer, value.categoryList)
        writer.s("spaceInfo")
        nullableShelfSpaceInfoAdapter.toJson(writer, value.spaceInfo)
        writer.s("transMap")
        nullableMapOfStringStringAdapter.toJson(writer, value.transMap)
        writer.p()
    }
}
