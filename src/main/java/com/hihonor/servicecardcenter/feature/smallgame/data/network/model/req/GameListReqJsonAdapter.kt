/*
 * Converts GameListReq to and from JSON with Moshi. fromJson reads up to eight known keys through
 * four shared delegate adapters and skips unknown keys. It then calls the constructor with every
 * value, so absent keys end up null. No presence mask or reflection is needed here, since each
 * constructor default is null too. toJson requires a non-null value and writes all eight keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class GameListReqJsonAdapter(moshi: Moshi) : JsonAdapter<GameListReq>() {
        /**
         * selectName returns each name's index, 0 for bizDomain through 7 for pageSize; keep this
         * order in step with the when branches.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "bizDomain",
                "privacySwitch",
                "categoryCode",
                "deviceInfo",
                "spaceInfo",
                "resourceItems",
                "pageNum",
                "pageSize",
            )
        /**
         * Reused for both bizDomain and categoryCode.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bizDomain")
        /**
         * javaObjectType selects boxed Integer so JSON null decodes to null rather than failing;
         * shared by privacySwitch, pageNum and pageSize.
         */
        private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "privacySwitch")
        private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
            moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")
        private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
            moshi.adapter(SpaceInfo::class.java, emptySet(), "spaceInfo")
        /**
         * Elements are decoded by the ResourceItem adapter that Moshi resolves.
         */
        private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, ResourceItem::class.java),
                emptySet(),
                "resourceItems",
            )

        /**
         * Example: {"pageNum":2,"extra":1} yields pageNum 2, skips extra, and leaves the other
         * seven properties null.
         */
        override fun fromJson(reader: JsonReader): GameListReq {
            reader.beginObject()
            var bizDomain: String? = null
            var privacySwitch: Int? = null
            var categoryCode: String? = null
            var deviceInfo: DeviceInfo? = null
            var spaceInfo: SpaceInfo? = null
            var resourceItems: List<ResourceItem>? = null
            var pageNum: Int? = null
            var pageSize: Int? = null
            // A repeated key overwrites the earlier value, so the last one wins.
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> bizDomain = nullableStringAdapter.fromJson(reader)
                    1 -> privacySwitch = nullableIntAdapter.fromJson(reader)
                    2 -> categoryCode = nullableStringAdapter.fromJson(reader)
                    3 -> deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    4 -> spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)
                    5 -> resourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
                    6 -> pageNum = nullableIntAdapter.fromJson(reader)
                    7 -> pageSize = nullableIntAdapter.fromJson(reader)
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Passing all eight values directly is sufficient because unread locals stay null,
            // matching the defaults.
            return GameListReq(
                bizDomain = bizDomain,
                privacySwitch = privacySwitch,
                categoryCode = categoryCode,
                deviceInfo = deviceInfo,
                spaceInfo = spaceInfo,
                resourceItems = resourceItems,
                pageNum = pageNum,
                pageSize = pageSize,
            )
        }

        /**
         * Throws NullPointerException for a null value; wrap the adapter with nullSafe() to allow
         * one.
         */
        override fun toJson(writer: JsonWriter, value: GameListReq?) {
                val value_ =
                        Objects.requireNonNull<GameListReq>(
                                value,
                                "value_ was null! Wrap in .nullSafe() to write nullable values."
                        )
            // Keys are emitted in declaration order; null properties go to the delegates, and
            // serializeNulls decides whether they appear.
            writer.beginObject()
            writer.name("bizDomain")
            nullableStringAdapter.toJson(writer, value_.bizDomain)
            writer.name("privacySwitch")
            nullableIntAdapter.toJson(writer, value_.privacySwitch)
            writer.name("categoryCode")
            nullableStringAdapter.toJson(writer, value_.categoryCode)
            writer.name("deviceInfo")
            nullableDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
            writer.name("spaceInfo")
            nullableSpaceInfoAdapter.toJson(writer, value_.spaceInfo)
            writer.name("resourceItems")
            nullableListOfResourceItemAdapter.toJson(writer, value_.resourceItems)
            writer.name("pageNum")
            nullableIntAdapter.toJson(writer, value_.pageNum)
            writer.name("pageSize")
            nullableIntAdapter.toJson(writer, value_.pageSize)
            writer.endObject()
        }

        /**
         * Descriptive label shown when the adapter is printed.
         */
        override fun toString(): String = "GeneratedJsonAdapter(GameListReq)"
}
