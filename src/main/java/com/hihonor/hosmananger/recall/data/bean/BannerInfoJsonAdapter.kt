package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class BannerInfoJsonAdapter(
    moshi: os4,
) : ki3<BannerInfo>() {
    /**
     * Position fixes the branch taken in fromJson: bannerBaseInfo is 0 and bannerExtInfo is 1.
     * Keep both in step.
     */
    private val options: wi3.a = wi3.a.a("bannerBaseInfo", "bannerExtInfo")

    private val bannerBaseInfoAdapter: ki3<BannerBaseInfo?> =
        moshi.c(
            BannerBaseInfo::class.java,
            emptySet(),
            "bannerBaseInfo",
        )

    private val bannerExtInfoAdapter: ki3<BannerExtInfo?> =
        moshi.c(
            BannerExtInfo::class.java,
            emptySet(),
            "bannerExtInfo",
        )

    /**
     * Absent keys stay null. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: wi3): BannerInfo {
        var bannerBaseInfo: BannerBaseInfo? = null
        var bannerExtInfo: BannerExtInfo? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> bannerBaseInfo = bannerBaseInfoAdapter.fromJson(reader)
                1 -> bannerExtInfo = bannerExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return BannerInfo(bannerBaseInfo, bannerExtInfo)
    }

    override fun toJson(
        writer: gj3,
        value: BannerInfo?,
    ) {
        // Only the whole object must be non-null. Null nested parts are passed on to their own
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("bannerBaseInfo")
        bannerBaseInfoAdapter.toJson(writer, value.bannerBaseInfo)
        writer.s("bannerExtInfo")
        bannerExtInfoAdapter.toJson(writer, value.bannerExtInfo)
        writer.p()
    }

    /**
     * 32 = 21 for the prefix + 10 for the class name + 1 for the bracket.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerInfo").append(')')
    }
}
