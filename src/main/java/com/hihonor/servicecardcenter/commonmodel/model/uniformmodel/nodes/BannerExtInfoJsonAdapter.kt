package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Generated JSON adapter for [BannerExtInfo]
 */
class BannerExtInfoJsonAdapter(moshi: os4) : ki3<BannerExtInfo>() {
    /**
     * Indexes 0 and 1 matched in fromJson follow this name order, so reordering the names means
     * updating those branches too.
     */
    private val options: wi3.a =
        wi3.a.a("dpRelativeCardInfo", "adExtInfo")

    private val nullableDpRelativeCardInfoAdapter: ki3<DpRelativeCardInfo?> =
        moshi.c(DpRelativeCardInfo::class.java, emptySet(), "dpRelativeCardInfo")

    private val nullableAdExtInfoAdapter: ki3<AdExtInfo?> =
        moshi.c(AdExtInfo::class.java, emptySet(), "adExtInfo")

    override fun fromJson(reader: wi3): BannerExtInfo {
        reader.b()
        // Both fields start null, so a missing key leaves its field null; no field is required.
        var dpRelativeCardInfo: DpRelativeCardInfo? = null
        var adExtInfo: AdExtInfo? = null
        while (reader.p()) {
            when (reader.R(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 ->
                    dpRelativeCardInfo = nullableDpRelativeCardInfoAdapter.fromJson(reader)
                1 ->
                    adExtInfo = nullableAdExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return BannerExtInfo(
                dpRelativeCardInfo = dpRelativeCardInfo,
                adExtInfo = adExtInfo
                )
    }

    override fun toJson(writer: gj3, value: BannerExtInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Both keys are always written, even when a property is null.
        writer.s("dpRelativeCardInfo")
        nullableDpRelativeCardInfoAdapter.toJson(writer, value.dpRelativeCardInfo)
        writer.s("adExtInfo")
        nullableAdExtInfoAdapter.toJson(writer, value.adExtInfo)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerExtInfo)"
}
