package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.dn2
import unnamed.fm2
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

class BannerInfoJsonAdapter(
    moshi: rm3
) : fm2<BannerInfo>() {
    /**
     * Each name's position here is the index matched in fromJson: 0 is bannerBaseInfo and 1 is
     * bannerExtInfo. Reordering this list means renumbering those branches.
     */
    private val options: tm2.a = tm2.a.a("bannerBaseInfo",
        "bannerExtInfo")

    private val nullableBannerBaseInfoAdapter: fm2<BannerBaseInfo?> =
        moshi.c(BannerBaseInfo::class.java, l21.a,
        "bannerBaseInfo")

    private val nullableBannerExtInfoAdapter: fm2<BannerExtInfo?> =
        moshi.c(BannerExtInfo::class.java, l21.a,
        "bannerExtInfo")

    override fun toString(): String = "GeneratedJsonAdapter(BannerInfo)"

    override fun fromJson(reader: tm2): BannerInfo {
        // Absent keys leave these null, and a repeated key overwrites the earlier value.
        var bannerBaseInfo: BannerBaseInfo? = null
        var bannerExtInfo: BannerExtInfo? = null

        reader.b()
        while (reader.i()) {
            when (reader.I(options)) {
                0 -> bannerBaseInfo = nullableBannerBaseInfoAdapter.fromJson(reader)
                1 -> bannerExtInfo = nullableBannerExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()
        return BannerInfo(
            bannerBaseInfo = bannerBaseInfo,
            bannerExtInfo = bannerExtInfo
        )
    }

    override fun toJson(writer: dn2, value: BannerInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in this fixed order whether or not their values are null.
        writer.b()
        writer.k("bannerBaseInfo")
        nullableBannerBaseInfoAdapter.toJson(writer, value.bannerBaseInfo)
        writer.k("bannerExtInfo")
        nullableBannerExtInfoAdapter.toJson(writer, value.bannerExtInfo)
        writer.i()
    }
}
