/*
 * Converts CategoriesQueryReq to and from JSON for Moshi. Sub-adapters are looked up once, in the
 * constructor, and reused for every call. fromJson reads keys in any order into local variables
 * and tracks in a bitmask which defaulted parameters appeared. If all four appeared, it calls the
 * constructor directly; otherwise it reflectively calls the synthetic defaults constructor, which
 * it caches. toJson writes all six keys in a fixed order.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.QueryCondition
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CategoriesQueryReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoriesQueryReq>() {
    /**
     * selectName returns positions in this list (0 bizDomain through 5 networkInfo), so reordering
     * it means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bizDomain",
            "privacySwitch",
            "ueoSwitch",
            "deviceInfo",
            "queryCondition",
            "networkInfo",
        )

    /**
     * Serves both bizDomain and privacySwitch, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "bizDomain",
        )

    /**
     * javaObjectType requests boxed Integer, so a JSON null maps to null rather than failing as a
     * primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "ueoSwitch",
        )

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
        moshi.adapter<DeviceInfo?>(
            DeviceInfo::class.java,
            emptySet(),
            "deviceInfo",
        )

    private val nullableQueryConditionAdapter: JsonAdapter<QueryCondition?> =
        moshi.adapter<QueryCondition?>(
            QueryCondition::class.java,
            emptySet(),
            "queryCondition",
        )

    private val nullableNetworkInfoAdapter: JsonAdapter<NetworkInfo?> =
        moshi.adapter<NetworkInfo?>(
            NetworkInfo::class.java,
            emptySet(),
            "networkInfo",
        )

    @Volatile
    private var constructorRef: Constructor<CategoriesQueryReq>? = null

    override fun fromJson(reader: JsonReader): CategoriesQueryReq {
        var bizDomain: String? = null
        var privacySwitch: String? = null
        var ueoSwitch: Int? = null
        var deviceInfo: DeviceInfo? = null
        var queryCondition: QueryCondition? = null
        var networkInfo: NetworkInfo? = null
        // Starts with all bits set, and a set bit means the constructor argument at that position
        // takes its default. Only defaulted parameters, at positions 2–5, ever have their bit
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // bizDomain and privacySwitch have no defaults, so they need no mask bit; a
                // missing key simply leaves them null.
                0 -> bizDomain = nullableStringAdapter.fromJson(reader)

                1 -> privacySwitch = nullableStringAdapter.fromJson(reader)

                2 -> {
                    ueoSwitch = nullableIntAdapter.fromJson(reader)
                    // Clears bit 2, matching ueoSwitch's position. An explicit JSON null also
                    // clears it, so null is passed instead of the default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    queryCondition = nullableQueryConditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 is all ones with bits 2–5 cleared, meaning every defaulted key was read. For
        // example, if only ueoSwitch was present, the mask is 0xFFFFFFFB, and the reflective
        // branch runs.
        if (mask0 == 0xFFFFFFC3.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return CategoriesQueryReq(
                bizDomain = bizDomain,
                privacySwitch = privacySwitch,
                ueoSwitch = ueoSwitch,
                deviceInfo = deviceInfo,
                queryCondition = queryCondition,
                networkInfo = networkInfo,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CategoriesQueryReq> =
                this.constructorRef ?:
                    CategoriesQueryReq::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            DeviceInfo::class.java,
                            QueryCondition::class.java,
                            NetworkInfo::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter, which only distinguishes the signature.
            return localConstructor.newInstance(
                bizDomain,
                privacySwitch,
                ueoSwitch,
                deviceInfo,
                queryCondition,
                networkInfo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CategoriesQueryReq?,
    ) {
        // The adapter does not write a top-level null; that is left to the nullSafe() wrapper
        // named in the message.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is emitted even when its value is null, and the null is handed to the
        // sub-adapter.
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
        writer.name("networkInfo")
        nullableNetworkInfoAdapter.toJson(writer, value.networkInfo)
        writer.endObject()
    }

    /**
     * Identifies this adapter in Moshi error messages and logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CategoriesQueryReq)"
}
