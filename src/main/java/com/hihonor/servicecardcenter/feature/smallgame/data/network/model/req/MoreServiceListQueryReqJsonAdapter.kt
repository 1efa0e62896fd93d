/*
 * Converts MoreServiceListQueryReq to and from JSON with no reflection over its fields. fromJson
 * matches each name to an index from options and hands the value to a delegate adapter for its
 * type. It also notes in a bit mask which of the nine properties appeared. If all nine appeared it
 * calls the primary constructor. Otherwise it looks up the default-arguments constructor by
 * reflection once and caches it. toJson writes all nine names in one fixed order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class MoreServiceListQueryReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoreServiceListQueryReq>() {
    /**
     * The order of these names fixes the indices that selectName returns. Index 0 to 8 must match
     * the when branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bizDomain",
            "categoryCode",
            "privacySwitch",
            "deviceInfo",
            "networkInfo",
            "spaceInfo",
            "resourceItems",
            "pageNum",
            "pageSize",
        )

    /**
     * This one String adapter is shared by bizDomain, categoryCode and privacySwitch.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bizDomain",
        )

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
        moshi.adapter(
            DeviceInfo::class.java,
            emptySet(),
            "deviceInfo",
        )

    private val nullableNetworkInfoAdapter: JsonAdapter<NetworkInfo?> =
        moshi.adapter(
            NetworkInfo::class.java,
            emptySet(),
            "networkInfo",
        )

    private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
        moshi.adapter(
            SpaceInfo::class.java,
            emptySet(),
            "spaceInfo",
        )

    private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> =
        moshi
            .adapter(
                Types.newParameterizedType(List::class.java, ResourceItem::class.java),
                emptySet(),
                "resourceItems",
            )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as a null Int. It is
     * shared by pageNum and pageSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "pageNum",
        )

    /**
     * Volatile makes a constructor cached by one thread visible to others. If two threads race,
     * both may do the lookup, which gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<MoreServiceListQueryReq>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MoreServiceListQueryReq {
        var bizDomain: String? = null
        var categoryCode: String? = null
        var privacySwitch: String? = null
        var deviceInfo: DeviceInfo? = null
        var networkInfo: NetworkInfo? = null
        var spaceInfo: SpaceInfo? = null
        var resourceItems: List<ResourceItem>? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        // All bits start set. Reading property i clears bit i, so at the end a set bit in the low
        // nine marks a property that was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name and its whole value are skipped, so extra fields in the JSON
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bizDomain = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null. An explicit null
                    // therefore counts as present, and the default is not applied to it.
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    privacySwitch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    resourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    pageNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 has only the low nine bits cleared, which means every property was seen. If
        // only pageNum and pageSize came in, mask0 is 0xFFFFFE7F and the else branch runs.
        if (mask0 == 0xFFFFFE00.toInt()) {
            return MoreServiceListQueryReq(
                bizDomain,
                categoryCode,
                privacySwitch,
                deviceInfo,
                networkInfo,
                spaceInfo,
                resourceItems,
                pageNum,
                pageSize,
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults per mask bit
            val localConstructor: Constructor<MoreServiceListQueryReq> =
                this.constructorRef ?:
                    MoreServiceListQueryReq::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            DeviceInfo::class.java,
                            NetworkInfo::class.java,
                            SpaceInfo::class.java,
                            List::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // mask0 fills the primitive int slot, and each set bit tells the constructor to use
            // that property's default. The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                bizDomain,
                categoryCode,
                privacySwitch,
                deviceInfo,
                networkInfo,
                spaceInfo,
                resourceItems,
                pageNum,
                pageSize,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: MoreServiceListQueryReq?,
    ) {
        // A null top-level value is refused here. Callers that may pass null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their delegates. Whether a null is actually written
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, value.bizDomain)

        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value.categoryCode)

        writer.name("privacySwitch")
        nullableStringAdapter.toJson(writer, value.privacySwitch)

        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)

        writer.name("networkInfo")
        nullableNetworkInfoAdapter.toJson(writer, value.networkInfo)

        writer.name("spaceInfo")
        nullableSpaceInfoAdapter.toJson(writer, value.spaceInfo)

        writer.name("resourceItems")
        nullableListOfResourceItemAdapter.toJson(writer, value.resourceItems)

        writer.name("pageNum")
        nullableIntAdapter.toJson(writer, value.pageNum)

        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value.pageSize)

        writer.endObject()
    }

    /**
     * This label identifies the adapter in logs and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MoreServiceListQueryReq)"
}
