/*
 * Parses and writes CategoriesQueryReq JSON, handing each field to a nested adapter obtained from
 * Moshi. fromJson accepts keys in any order and records in a bitmask which defaulted parameters
 * appeared. It then calls either the primary constructor or, when some defaulted keys are absent,
 * the Kotlin synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all six keys in declaration order and rejects a null top-level
 * value.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.QueryCondition
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class CategoriesQueryReqJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesQueryReq>() {
    @Volatile
    private var constructorRef: Constructor<CategoriesQueryReq>? = null

    /**
     * The order of these names fixes the indices 0–5 used by the when branches in fromJson, so
     * reordering them requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bizDomain", "privacySwitch", "ueoSwitch", "deviceInfo", "queryCondition", "networkInfo")


    /**
     * Shared by bizDomain and privacySwitch, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation?>(),
        "bizDomain"
    )


    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet<Annotation?>(),
        "ueoSwitch"
    )


    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> = moshi.adapter<DeviceInfo?>(
        DeviceInfo::class.java,
        emptySet<Annotation?>(),
        "deviceInfo"
    )


    private val nullableQueryConditionAdapter: JsonAdapter<QueryCondition?> =
        moshi.adapter<QueryCondition?>(
            QueryCondition::class.java,
            emptySet<Annotation?>(),
            "queryCondition"
        )


    private val nullableNetworkInfoAdapter: JsonAdapter<NetworkInfo?> =
        moshi.adapter<NetworkInfo?>(
            NetworkInfo::class.java,
            emptySet<Annotation?>(),
            "networkInfo"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoriesQueryReq)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CategoriesQueryReq {
        reader.beginObject()
        // a cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        var bizDomain: String? = null
        var privacySwitch: String? = null
        var ueoSwitch: Int? = null
        var deviceInfo: DeviceInfo? = null
        var queryCondition: QueryCondition? = null
        var networkInfo: NetworkInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bizDomain = nullableStringAdapter.fromJson(reader)
                1 -> privacySwitch = nullableStringAdapter.fromJson(reader)
                // Only parameters 2–5 have defaults, so only their bits (4, 8, 0x10, 0x20) are
                // cleared. An explicit JSON null still clears the bit, which passes null rather
                // than the default.
                2 -> {
                    ueoSwitch = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    queryCondition = nullableQueryConditionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // all defaulted parameters present: use the primary constructor
        if (mask == -61) {
            // -61 is -1 with 4+8+0x10+0x20 = 60 cleared, so this branch runs only when all four
            // defaulted keys were read.
            return CategoriesQueryReq(
                bizDomain = bizDomain,
                privacySwitch = privacySwitch,
                ueoSwitch = ueoSwitch,
                deviceInfo = deviceInfo,
                queryCondition = queryCondition,
                networkInfo = networkInfo,
            )
        }
        // Example: JSON holding only bizDomain and ueoSwitch gives mask -1 and ~4 = -5. Bits 8,
        // 0x10 and 0x20 stay set, which tells the synthetic constructor to apply the defaults for
        // deviceInfo, queryCondition and networkInfo. The lookup types must follow declaration
        // order, then the primitive int mask, then the marker.
        val localConstructor: Constructor<CategoriesQueryReq> = this.constructorRef
            ?: CategoriesQueryReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                DeviceInfo::class.java,
                QueryCondition::class.java,
                NetworkInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot. Bits 0 and 1 of the mask stay
        // set but select nothing, because those parameters have no default.
        return localConstructor.newInstance(
            bizDomain,
            privacySwitch,
            ueoSwitch,
            deviceInfo,
            queryCondition,
            networkInfo,
            mask,
            null
        )
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CategoriesQueryReq?) {
        if (value_== null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key name is written even when its value is null. Whether a null value actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, value_.bizDomain)
        writer.name("privacySwitch")
        nullableStringAdapter.toJson(writer, value_.privacySwitch)
        writer.name("ueoSwitch")
        nullableIntAdapter.toJson(writer, value_.ueoSwitch)
        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("queryCondition")
        nullableQueryConditionAdapter.toJson(writer, value_.queryCondition)
        writer.name("networkInfo")
        nullableNetworkInfoAdapter.toJson(writer, value_.networkInfo)
        writer.endObject()
    }
}
