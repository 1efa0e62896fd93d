package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Generated JSON adapter for [BannerInfo]
 */
class BannerInfoJsonAdapter(moshi: os4) : ki3<BannerInfo>() {
    /**
     * Indexes 0 and 1 in fromJson follow this name order; keep the two in step.
     */
    private val options: wi3.a = wi3.a.a("bannerBaseInfo", "bannerExtInfo")

    private val nullableBannerBaseInfoAdapter: ki3<BannerBaseInfo?> =
        moshi.c(BannerBaseInfo::class.java, emptySet(), "bannerBaseInfo")

    private val nullableBannerExtInfoAdapter: ki3<BannerExtInfo?> =
        moshi.c(BannerExtInfo::class.java, emptySet(), "bannerExtInfo")

    override fun fromJson(reader: wi3): BannerInfo {
        reader.b()
        // Absent keys leave their field null, so an empty object yields BannerInfo(null, null).
        var bannerBaseInfo: BannerBaseInfo? = null
        var bannerExtInfo: BannerExtInfo? = null
        while (reader.p()) {
            when (reader.R(options)) {
                // If a key repeats, the later value replaces the earlier one.
                0 -> bannerBaseInfo = nullableBannerBaseInfoAdapter.fromJson(reader)
                1 -> bannerExtInfo = nullableBannerExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return BannerInfo(
            bannerBaseInfo = bannerBaseInfo,
            bannerExtInfo = bannerExtInfo
        )
    }

    override fun toJson(writer: gj3, value: BannerInfo?) {
        // A null BannerInfo throws instead of writing JSON null; callers needing null output must
        // wrap the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("bannerBaseInfo")
        nullableBannerBaseInfoAdapter.toJson(writer, value.bannerBaseInfo)
        writer.s("bannerExtInfo")
        nullableBannerExtInfoAdapter.toJson(writer, value.bannerExtInfo)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerInfo)"
}
