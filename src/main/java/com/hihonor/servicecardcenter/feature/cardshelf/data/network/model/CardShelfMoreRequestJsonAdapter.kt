/*
 * Converts CardShelfMoreRequest to and from JSON objects with Moshi. fromJson matches each key
 * against options and reads its value with a per-type delegate adapter. It clears one bit of mask0
 * for each key it sees and skips unknown keys. When all eight keys appeared it calls the primary
 * constructor. Otherwise it calls the synthetic defaults constructor, found once by reflection and
 * cached in constructorRef, and passes mask0 so that missing fields take their declared defaults.
 * toJson writes the eight names in a fixed order, each through its matching delegate.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

public class CardShelfMoreRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardShelfMoreRequest>() {
    /**
     * The position of a name in this list is the index selectName returns and the branch number in
     * fromJson, and that branch clears mask bit 1 shl index. Reordering the names without also
     * reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bizDomain", "spaceInfo", "privacySwitch",
            "categoryCode", "deviceInfo", "resourceItems",
            "pageNum", "pageSize"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bizDomain")

    private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
            moshi.adapter(SpaceInfo::class.java, emptySet(), "spaceInfo")

    /**
     * The boxed Integer type lets a JSON null become a null Int. This one adapter is shared by
     * privacySwitch, pageNum and pageSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "privacySwitch")

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
            moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val nullableListOfResourceItemsAdapter: JsonAdapter<List<ResourceItems>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ResourceItems::class.java),
            emptySet(), "resourceItems")

    /**
     * Filled the first time an object is built with some keys missing. Concurrent first calls may
     * each look the constructor up, and each stores an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<CardShelfMoreRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardShelfMoreRequest)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CardShelfMoreRequest {
        var bizDomain: String? =
        null
        var spaceInfo: SpaceInfo? =
        null
        var privacySwitch: Int? =
        null
        var categoryCode: String? =
        null
        var deviceInfo: DeviceInfo? =
        null
        var resourceItems: List<ResourceItems>? =
        null
        var pageNum: Int? =
        null
        var pageSize: Int? =
        null
        // All 32 bits start set. Bit i is cleared once key i is seen, so a bit still set among the
        // low eight marks a parameter that is left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null still clears the bit and stores null. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    bizDomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    privacySwitch = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    resourceItems = nullableListOfResourceItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    pageNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // For an unknown key, both its name and its whole value, including any nested
                    // objects, are consumed so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -256 is -1 with the low eight bits cleared, meaning every key was present. For example,
        // if only bizDomain and pageNum arrive, mask0 is -1 & ~0x1 & ~0x40 = -66, and construction
        // takes the reflective path below.
        if (mask0 == -256) {
            return CardShelfMoreRequest(
                    bizDomain = bizDomain,
                            spaceInfo = spaceInfo,
                            privacySwitch = privacySwitch,
                            categoryCode = categoryCode,
                            deviceInfo = deviceInfo,
                            resourceItems = resourceItems,
                            pageNum = pageNum,
                            pageSize = pageSize
            )
        }

        // The parameter list is the eight field types, then an int for the defaults mask, then the
        // marker type. It must mirror the data class constructor, or the lookup throws
        // NoSuchMethodException.
        val localConstructor: Constructor<CardShelfMoreRequest> =
                constructorRef ?: CardShelfMoreRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                SpaceInfo::class.java,
                Int::class.javaObjectType,
                String::class.java,
                DeviceInfo::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // The trailing null fills the marker slot. Bits still set in mask0 make the constructor
        // use the declared default, which is null for every field here.
        return localConstructor.newInstance(
                   bizDomain,
                spaceInfo,
                privacySwitch,
                categoryCode,
                deviceInfo,
                resourceItems,
                pageNum,
                pageSize,
                mask0,
                null
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, request: CardShelfMoreRequest?) {
        // A null object is rejected rather than written as JSON null. Callers who need that
        // behaviour wrap the adapter with nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written even when a value is null. Whether such pairs reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, request.bizDomain)
        writer.name("spaceInfo")
        nullableSpaceInfoAdapter.toJson(writer, request.spaceInfo)
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, request.privacySwitch)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, request.categoryCode)
        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, request.deviceInfo)
        writer.name("resourceItems")
        nullableListOfResourceItemsAdapter.toJson(writer, request.resourceItems)
        writer.name("pageNum")
        nullableIntAdapter.toJson(writer, request.pageNum)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, request.pageSize)
        writer.endObject()
    }
}
