/*
 * Maps BannerInfo to and from a JSON object holding bannerBaseInfo and bannerExtInfo. Each value
 * goes through an adapter for its type, obtained from the Moshi instance at construction. The
 * bannerExtInfo value is handled by whatever adapter Moshi supplies for BannerExtInfo. Names are
 * matched by their position in options, so that list and the when branches must stay in step.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * Generated JSON adapter for [BannerInfo]
 */
class BannerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bannerBaseInfo", "bannerExtInfo")

    private val nullableBannerBaseInfoAdapter: JsonAdapter<BannerBaseInfo?> =
        moshi.adapter(BannerBaseInfo::class.java, emptySet(), "bannerBaseInfo")

    private val nullableBannerExtInfoAdapter: JsonAdapter<BannerExtInfo?> =
        moshi.adapter(BannerExtInfo::class.java, emptySet(), "bannerExtInfo")

    /**
     * Fields missing from the input stay null, and a name seen twice keeps its last value. The
     * result is built only after endObject returns, so malformed input throws before any
     * BannerInfo exists.
     */
    override fun fromJson(reader: JsonReader): BannerInfo {
        reader.beginObject()
        var bannerBaseInfo: BannerBaseInfo? = null
        var bannerExtInfo: BannerExtInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerBaseInfo = nullableBannerBaseInfoAdapter.fromJson(reader)
                1 -> bannerExtInfo = nullableBannerExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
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

    /**
     * Names are written in the same order as options. What appears for a null property depends on
     * the nested adapter and on the writer's null handling.
     */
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

    override fun toString(): String = "GeneratedJsonAdapter(BannerInfo)"
}
