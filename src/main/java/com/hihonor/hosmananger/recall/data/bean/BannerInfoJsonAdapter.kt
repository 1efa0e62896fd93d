/*
 * Converts BannerInfo to and from JSON by delegating each nested object to the adapter Moshi
 * returns for BannerBaseInfo or BannerExtInfo. Reading keeps the last value for a repeated key and
 * leaves absent keys null. Writing always emits both keys, base first.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BannerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bannerBaseInfo", "bannerExtInfo")

    private val bannerBaseInfoAdapter: JsonAdapter<BannerBaseInfo?> =
        moshi.adapter(
            BannerBaseInfo::class.java,
            emptySet(),
            "bannerBaseInfo",
        )

    private val bannerExtInfoAdapter: JsonAdapter<BannerExtInfo?> =
        moshi.adapter(
            BannerExtInfo::class.java,
            emptySet(),
            "bannerExtInfo",
        )

    /**
     * The next token must begin an object; a bare null or an array at this point fails in
     * beginObject instead of producing an empty BannerInfo.
     */
    override fun fromJson(reader: JsonReader): BannerInfo {
        var bannerBaseInfo: BannerBaseInfo? = null
        var bannerExtInfo: BannerExtInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerBaseInfo = bannerBaseInfoAdapter.fromJson(reader)
                1 -> bannerExtInfo = bannerExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerInfo(bannerBaseInfo, bannerExtInfo)
    }

    override fun toJson(
        writer: JsonWriter,
        value: BannerInfo?,
    ) {
        // Null is refused here, so a nullable BannerInfo has to go through nullSafe() before
        // reaching this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerBaseInfo")
        bannerBaseInfoAdapter.toJson(writer, value.bannerBaseInfo)
        writer.name("bannerExtInfo")
        bannerExtInfoAdapter.toJson(writer, value.bannerExtInfo)
        writer.endObject()
    }

    /**
     * 32 matches the result length: 21 for the prefix, 10 for BannerInfo and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerInfo").append(')')
    }
}
