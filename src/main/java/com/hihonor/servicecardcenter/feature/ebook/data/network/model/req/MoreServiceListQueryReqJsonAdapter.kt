package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.ebook.domain.model.ResourceItem
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3
import java.lang.reflect.Constructor

class MoreServiceListQueryReqJsonAdapter(moshi: os4) :
    ki3<MoreServiceListQueryReq>() {
    /**
     * The position of each name here is its branch number in fromJson, so keep the two in the same
     * order.
     */
    private val options: wi3.a = wi3.a.a("bizDomain",
            "categoryCode", "privacySwitch", "deviceInfo", "spaceInfo", "resourceItems",
            "pageNum", "pageSize")

    private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
            "bizDomain")

    private val nullableDeviceInfoAdapter: ki3<DeviceInfo?> =
            moshi.c(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val nullableSpaceInfoAdapter: ki3<SpaceInfo?> =
            moshi.c(SpaceInfo::class.java, emptySet(), "spaceInfo")

    private val nullableListOfResourceItemAdapter: ki3<List<ResourceItem>?> =
            moshi.c(pr7.e(List::class.java, ResourceItem::class.java), emptySet(),
            "resourceItems")

    /**
     * A boxed Integer type lets a null pageNum or pageSize through. pageSize shares this adapter.
     */
    private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType, emptySet(),
            "pageNum")

    @Volatile
    private var constructorRef: Constructor<MoreServiceListQueryReq>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MoreServiceListQueryReq").append(')')
        }

    override fun fromJson(reader: wi3): MoreServiceListQueryReq {
        var bizDomain: String? = null
        var categoryCode: String? = null
        var privacySwitch: String? = null
        var deviceInfo: DeviceInfo? = null
        var spaceInfo: SpaceInfo? = null
        var resourceItems: List<ResourceItem>? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        // All bits start set, and reading property i clears bit i, even when its value is null.
        // Example: if only bizDomain and pageNum are read, the mask is 0xffffffbe.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.U()
                    reader.V()
                }
                0 -> {
                    bizDomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    privacySwitch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    resourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    pageNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.k()
        // When the low eight bits are all clear, every property was present, so the primary
        // constructor can take them as they are.
        if (mask0 == 0xffffff00.toInt()) {
            return MoreServiceListQueryReq(
                    bizDomain,
                    categoryCode,
                    privacySwitch,
                    deviceInfo,
                    spaceInfo,
                    resourceItems,
                    pageNum,
                    pageSize
                )
        } else {
            // This constructor takes the eight values, then the mask, then a last argument passed
            // as null. Each set bit makes the class use that property's default instead of the
            // passed value. The constructor is cached after the first lookup; concurrent first
            // calls may each resolve it, and all get the same constructor.
            val localConstructor = this.constructorRef ?:
                    MoreServiceListQueryReq::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, DeviceInfo::class.java,
                    SpaceInfo::class.java, List::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    fv7.c).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                    bizDomain,
                    categoryCode,
                    privacySwitch,
                    deviceInfo,
                    spaceInfo,
                    resourceItems,
                    pageNum,
                    pageSize,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: gj3, req: MoreServiceListQueryReq?) {
        // Only a non-null request is accepted here.
        req ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        // All eight properties are passed on in declaration order, whether null or not.
        writer.s("bizDomain")
        nullableStringAdapter.toJson(writer, req.bizDomain)
        writer.s("categoryCode")
        nullableStringAdapter.toJson(writer, req.categoryCode)
        writer.s("privacySwitch")
        nullableStringAdapter.toJson(writer, req.privacySwitch)
        writer.s("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, req.deviceInfo)
        writer.s("spaceInfo")
        nullableSpaceInfoAdapter.toJson(writer, req.spaceInfo)
        writer.s("resourceItems")
        nullableListOfResourceItemAdapter.toJson(writer, req.resourceItems)
        writer.s("pageNum")
        nullableIntAdapter.toJson(writer, req.pageNum)
        writer.s("pageSize")
        nullableIntAdapter.toJson(writer, req.pageSize)
        writer.p()
    }
}
