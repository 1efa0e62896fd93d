/*
 * Converts HomeShelfFastServiceMoreReq to and from a JSON object in which bizDomain and deviceInfo
 * are required and the other six keys are optional. fromJson reads each recognised key through a
 * Moshi adapter for its type and throws at once if a required key holds null. It records which
 * optional keys appeared by clearing bits in a mask. Once the object closes, a missing required
 * key raises an error, and the mask selects either the plain constructor or the Kotlin defaults
 * constructor; the defaults constructor is found by reflection once and cached in constructorRef.
 * toJson writes all eight keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedMoreRemainService
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HomeShelfFastServiceMoreReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeShelfFastServiceMoreReq>() {
    /**
     * Indexes 0 to 7 here must match the when branches in fromJson and the bit positions 0x1 to
     * 0x80, so reordering names means reworking both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bizDomain",
            "privacySwitch", "categoryCode", "deviceInfo", "pageNum", "pageSize", "spaceInfo",
            "resourceItems")

    /**
     * Non-null adapter for bizDomain. fromJson turns a null it returns into an error instead of
     * storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bizDomain")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "privacySwitch")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryCode")

    /**
     * DeviceInfoReq is handled entirely by whatever adapter this Moshi instance supplies for that
     * type; this class never looks inside it.
     */
    private val deviceInfoReqAdapter: JsonAdapter<DeviceInfoReq> =
        moshi.adapter(DeviceInfoReq::class.java, emptySet(), "deviceInfo")

    private val nullableSpaceInfoReqAdapter: JsonAdapter<SpaceInfoReq?> =
        moshi.adapter(SpaceInfoReq::class.java, emptySet(), "spaceInfo")

    private val nullableListOfFeaturedMoreRemainServiceAdapter:
            JsonAdapter<List<FeaturedMoreRemainService>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FeaturedMoreRemainService::class.java), emptySet(), "resourceItems")

    @Volatile
    private var constructorRef: Constructor<HomeShelfFastServiceMoreReq>? = null

    public override fun fromJson(reader: JsonReader): HomeShelfFastServiceMoreReq {
        var bizDomain: String? = null
        var privacySwitch: Int? = null
        var categoryCode: String? = null
        var deviceInfo: DeviceInfoReq? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        var spaceInfo: SpaceInfoReq? = null
        var resourceItems: List<FeaturedMoreRemainService>? = null
        // Only the six optional keys own bits here: 0x2, 0x4, 0x10, 0x20, 0x40 and 0x80. Bits 0x1
        // and 0x8 line up with the required bizDomain and deviceInfo and are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value, so extra server
                    // fields do no harm.
                    reader.skipValue()
                }
                // A JSON null for a required key fails here, while the reader still points at that
                // key, rather than at construction time.
                0 -> bizDomain = this.stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("bizDomain", "bizDomain", reader)
                1 -> {
                    privacySwitch = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    categoryCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                // Same rule as bizDomain: a null that is present fails immediately, and an absent
                // key fails later through missingProperty.
                3 -> deviceInfo = this.deviceInfoReqAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                4 -> {
                    pageNum = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pageSize = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    spaceInfo = this.nullableSpaceInfoReqAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    resourceItems = this.nullableListOfFeaturedMoreRemainServiceAdapter.fromJson(
                        reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff09 is -1 with all six optional bits cleared and the two required bits still set.
        // It matches only when every optional key appeared, even if some of them held null.
        if (mask0 == 0xffffff09.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HomeShelfFastServiceMoreReq(
                if (bizDomain != null) {
                    bizDomain
                } else {
                    // Reached only when the key never appeared, because a null value would already
                    // have thrown unexpectedNull.
                    throw Util.missingProperty("bizDomain", "bizDomain", reader)
                },
                privacySwitch,
                categoryCode,
                if (deviceInfo != null) {
                    deviceInfo
                } else {
                    throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
                },
                pageNum,
                pageSize,
                spaceInfo,
                resourceItems
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localCachedConstructor: Constructor<HomeShelfFastServiceMoreReq> =
                this.constructorRef ?:
                HomeShelfFastServiceMoreReq::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, DeviceInfoReq::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, SpaceInfoReq::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored after the first successful lookup, so later bodies with missing optional
                // keys skip the reflective search.
                this.constructorRef = it
            }
        // Example: a body with bizDomain, deviceInfo and pageNum gives the mask 0xffffffef.
        // privacySwitch, categoryCode, pageSize, spaceInfo and resourceItems then take their
        // declared null defaults, and the required checks run just as on the direct path.
        return localCachedConstructor.newInstance(
                if (bizDomain != null) {
                     bizDomain
                } else {
                     throw Util.missingProperty("bizDomain", "bizDomain", reader)
                },
                privacySwitch,
                categoryCode,
                if (deviceInfo != null) {
                     deviceInfo
                } else {
                     throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
                },
                pageNum,
                pageSize,
                spaceInfo,
                resourceItems,
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: HomeShelfFastServiceMoreReq?): Unit {
        // A null request cannot be written as an object; wrapping with nullSafe() is the way to
        // emit null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizDomain")
        // bizDomain and deviceInfo are non-null in the data class, so they are always written with
        // real values. The six optional keys may be written as null, subject to the writer's
        // serializeNulls setting.
        this.stringAdapter.toJson(writer, `value`?.bizDomain)

        writer.name("privacySwitch")
        this.nullableIntAdapter.toJson(writer, `value`?.privacySwitch)

        writer.name("categoryCode")
        this.nullableStringAdapter.toJson(writer, `value`?.categoryCode)

        writer.name("deviceInfo")
        this.deviceInfoReqAdapter.toJson(writer, `value`?.deviceInfo)

        writer.name("pageNum")
        this.nullableIntAdapter.toJson(writer, `value`?.pageNum)

        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, `value`?.pageSize)

        writer.name("spaceInfo")
        this.nullableSpaceInfoReqAdapter.toJson(writer, `value`?.spaceInfo)

        writer.name("resourceItems")
        this.nullableListOfFeaturedMoreRemainServiceAdapter.toJson(writer, `value`?.resourceItems)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "HomeShelfFastServiceMoreReq" + ")"
}
