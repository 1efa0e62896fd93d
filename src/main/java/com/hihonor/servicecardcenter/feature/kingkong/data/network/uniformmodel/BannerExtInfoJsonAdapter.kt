package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.dn2
import unnamed.fm2
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

class BannerExtInfoJsonAdapter(
    moshi: rm3
) : fm2<BannerExtInfo>() {
    /**
     * Index 0 in the when inside fromJson refers to this name, so keep the two in step.
     */
    private val options: tm2.a = tm2.a.a("dpRelativeCardInfo")

    private val nullableDpRelativeCardInfoAdapter: fm2<DpRelativeCardInfo?> =
        moshi.c(DpRelativeCardInfo::class.java, l21.a,
            "dpRelativeCardInfo")

    override fun toString(): String = "GeneratedJsonAdapter(BannerExtInfo)"

    override fun fromJson(reader: tm2): BannerExtInfo {
        // Stays null when the key is absent, and if the key repeats, the last value wins.
        var dpRelativeCardInfo: DpRelativeCardInfo? = null

        reader.b()
        while (reader.i()) {
            when (reader.I(options)) {
                0 -> dpRelativeCardInfo = nullableDpRelativeCardInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()
        return BannerExtInfo(
            dpRelativeCardInfo = dpRelativeCardInfo
        )
    }

    override fun toJson(writer: dn2, value: BannerExtInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // The key is always written, even when dpRelativeCardInfo is null.
        writer.k("dpRelativeCardInfo")
        nullableDpRelativeCardInfoAdapter.toJson(writer, value.dpRelativeCardInfo)
        writer.i()
    }
}
