/*
 * Converts CategoryServicesQueryReq to and from JSON with Moshi, passing each field to a delegate
 * adapter built once from the supplied Moshi instance. fromJson matches keys against a fixed
 * option list and skips unknown ones. It records in a bitmask whether spaceInfo and networkInfo
 * appeared. When both appeared it calls the primary constructor. Otherwise it calls the synthetic
 * defaults constructor through reflection, looking it up on first use and caching it. toJson
 * writes all six keys in one fixed order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class CategoryServicesQueryReqJsonAdapter(moshi: Moshi) :
         JsonAdapter<CategoryServicesQueryReq>() {
        @Volatile
        private var constructorRef: Constructor<CategoryServicesQueryReq>? = null

        /**
         * The position of each name is the index selectName returns, 0 for bizDomain up to 5 for
         * networkInfo, so the order must match the branches in fromJson.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "bizDomain",
                "categoryList",
                "deviceInfo",
                "privacySwitch",
                "spaceInfo",
                "networkInfo",
            )
        /**
         * Shared by bizDomain and privacySwitch, which are both read and written as nullable
         * strings.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bizDomain")
        /**
         * Elements are typed nullable here; the cast when constructing only changes the static
         * type and checks no element.
         */
        private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(),
                "categoryList",
            )
        private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
            moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")
        private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
            moshi.adapter(SpaceInfo::class.java, emptySet(), "spaceInfo")
        private val nullableNetworkInfoAdapter: JsonAdapter<NetworkInfo?> =
            moshi.adapter(NetworkInfo::class.java, emptySet(), "networkInfo")

        /**
         * Duplicate keys overwrite, so the last occurrence wins; keys absent from the JSON leave
         * their local at null.
         */
        override fun fromJson(reader: JsonReader): CategoryServicesQueryReq {
            reader.beginObject()
            // Bits of the defaulted constructor parameters that were not read
            var mask0 = -1
            var bizDomain: String? = null
            var categoryList: List<String?>? = null
            var deviceInfo: DeviceInfo? = null
            var privacySwitch: String? = null
            var spaceInfo: SpaceInfo? = null
            var networkInfo: NetworkInfo? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> bizDomain = nullableStringAdapter.fromJson(reader)
                    1 -> categoryList = nullableListOfNullableStringAdapter.fromJson(reader)
                    2 -> deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    3 -> privacySwitch = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 (0x10) marks spaceInfo as supplied even when the JSON value
                    // is null, so an explicit null reaches the constructor instead of the default.
                    4 -> {
                        spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)
                        mask0 = mask0 and 0x10.inv()
                    }
                    // Bit 5 (0x20) plays the same role for networkInfo.
                    5 -> {
                        networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
                        mask0 = mask0 and 0x20.inv()
                    }
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Equal only when both bits 4 and 5 were cleared. Example: with only networkInfo
            // present, mask0 is 0x20.inv() (0xFFFFFFDF), not 0x30.inv() (0xFFFFFFCF), so the
            // reflective path is taken.
            if (mask0 == 0x30.inv()) {
                return CategoryServicesQueryReq(
                    bizDomain = bizDomain,
                    categoryList = categoryList as List<String>?,
                    deviceInfo = deviceInfo,
                    privacySwitch = privacySwitch,
                    spaceInfo = spaceInfo,
                    networkInfo = networkInfo,
                )
            }
            // Missing fields keep their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<CategoryServicesQueryReq> = this.constructorRef
                ?: CategoryServicesQueryReq::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    DeviceInfo::class.java,
                    String::class.java,
                    SpaceInfo::class.java,
                    NetworkInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The int tells the defaults constructor which parameters to replace with defaults, a
            // set bit meaning use the default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                bizDomain,
                categoryList,
                deviceInfo,
                privacySwitch,
                spaceInfo,
                networkInfo,
                mask0,
                null,
            )
        }

        /**
         * A null value throws NullPointerException here; callers writing nullable values need the
         * nullSafe() wrapper. Null properties are handed to the delegates, and the writer's
         * serializeNulls setting decides whether those keys appear.
         */
        override fun toJson(writer: JsonWriter, value: CategoryServicesQueryReq?) {
                val value_ =
                        Objects.requireNonNull<CategoryServicesQueryReq>(
                                value,
                                "value_ was null! Wrap in .nullSafe() to write nullable values."
                        )
            writer.beginObject()
            writer.name("bizDomain")
            nullableStringAdapter.toJson(writer, value_.bizDomain)
            writer.name("categoryList")
            nullableListOfNullableStringAdapter.toJson(writer, value_.categoryList)
            writer.name("deviceInfo")
            nullableDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
            writer.name("privacySwitch")
            nullableStringAdapter.toJson(writer, value_.privacySwitch)
            writer.name("spaceInfo")
            nullableSpaceInfoAdapter.toJson(writer, value_.spaceInfo)
            writer.name("networkInfo")
            nullableNetworkInfoAdapter.toJson(writer, value_.networkInfo)
            writer.endObject()
        }

        /**
         * Label used only when the adapter is printed, for example in logs or error messages.
         */
        override fun toString(): String = "GeneratedJsonAdapter(CategoryServicesQueryReq)"
}
