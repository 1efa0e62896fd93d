/*
 * Reads and writes BannerInfo as a JSON object whose two members are each parsed by their own
 * nested adapter, obtained from Moshi at construction. fromJson matches names by their position in
 * options, so key order in the input does not matter. Unknown keys are skipped whole, including
 * nested objects or arrays. toJson emits both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import kotlin.collections.emptySet
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BannerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerInfo>() {
    /**
     * Positions 0 and 1 are the branch numbers in fromJson. Swapping them here without swapping
     * the branches would store each value in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bannerBaseInfo",
        "bannerExtInfo")

    private val nullableBannerBaseInfoAdapter: JsonAdapter<BannerBaseInfo?> =
        moshi.adapter(BannerBaseInfo::class.java, emptySet(),
        "bannerBaseInfo")

    private val nullableBannerExtInfoAdapter: JsonAdapter<BannerExtInfo?> =
        moshi.adapter(BannerExtInfo::class.java, emptySet(),
        "bannerExtInfo")

    override fun toString(): String = "GeneratedJsonAdapter(BannerInfo)"

    override fun fromJson(reader: JsonReader): BannerInfo {
        var bannerBaseInfo: BannerBaseInfo? = null
        var bannerExtInfo: BannerExtInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"bannerExtInfo":{},"extra":[1,2],"bannerBaseInfo":null} selects 1, then
            // -1, which skips the array, then 0.
            when (reader.selectName(options)) {
                0 -> bannerBaseInfo = nullableBannerBaseInfoAdapter.fromJson(reader)
                1 -> bannerExtInfo = nullableBannerExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerInfo(
            bannerBaseInfo = bannerBaseInfo,
            bannerExtInfo = bannerExtInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerBaseInfo")
        nullableBannerBaseInfoAdapter.toJson(writer, value.bannerBaseInfo)
        writer.name("bannerExtInfo")
        nullableBannerExtInfoAdapter.toJson(writer, value.bannerExtInfo)
        writer.endObject()
    }
}
