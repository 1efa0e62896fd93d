package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class BannerExtInfoJsonAdapter(
    moshi: os4,
) : ki3<BannerExtInfo>() {
    /**
     * Position fixes the branch taken in fromJson: dpRelativeCardInfo is 0 and adExtInfo is 1.
     * Keep both in step.
     */
    private val options: wi3.a = wi3.a.a("dpRelativeCardInfo", "adExtInfo")

    private val dpRelativeCardInfoAdapter: ki3<DpRelativeCardInfo?> =
        moshi.c(
            DpRelativeCardInfo::class.java,
            emptySet(),
            "dpRelativeCardInfo",
        )

    private val adExtInfoAdapter: ki3<AdExtInfo?> =
        moshi.c(
            AdExtInfo::class.java,
            emptySet(),
            "adExtInfo",
        )

    /**
     * Absent keys stay null. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: wi3): BannerExtInfo {
        var dpRelativeCardInfo: DpRelativeCardInfo? = null
        var adExtInfo: AdExtInfo? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> dpRelativeCardInfo = dpRelativeCardInfoAdapter.fromJson(reader)
                1 -> adExtInfo = adExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return BannerExtInfo(dpRelativeCardInfo, adExtInfo)
    }

    override fun toJson(
        writer: gj3,
        value: BannerExtInfo?,
    ) {
        // Only the whole object must be non-null. Null nested parts are passed on to their own
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("dpRelativeCardInfo")
        dpRelativeCardInfoAdapter.toJson(writer, value.dpRelativeCardInfo)
        writer.s("adExtInfo")
        adExtInfoAdapter.toJson(writer, value.adExtInfo)
        writer.p()
    }

    /**
     * 35 = 21 for the prefix + 13 for the class name + 1 for the bracket.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BannerExtInfo").append(')')
    }
}
