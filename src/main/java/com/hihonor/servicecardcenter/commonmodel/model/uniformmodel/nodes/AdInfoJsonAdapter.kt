package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class AdInfoJsonAdapter(moshi: os4) : ki3<AdInfo>() {
    /**
     * A name's position in this list is its branch number in fromJson: adId is 0, impId is 4.
     */
    private val options: wi3.a = wi3.a.a(
        "adId",
        "adRequestId",
        "adp",
        "adUnitId",
        "impId",
    )
    /**
     * One String adapter serves all five fields.
     */
    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java, emptySet(), "adId")

    override fun fromJson(reader: wi3): AdInfo {
        reader.b()
        // Each field stays null if its key never appears; a repeated key overwrites the earlier
        // value.
        var adId: String? = null
        var adRequestId: String? = null
        var adp: String? = null
        var adUnitId: String? = null
        var impId: String? = null
        while (reader.p()) {
            when (reader.R(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 -> adId = nullableStringAdapter.fromJson(reader)
                1 -> adRequestId = nullableStringAdapter.fromJson(reader)
                2 -> adp = nullableStringAdapter.fromJson(reader)
                3 -> adUnitId = nullableStringAdapter.fromJson(reader)
                4 -> impId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        return AdInfo(
            adId = adId,
            adRequestId = adRequestId,
            adp = adp,
            adUnitId = adUnitId,
            impId = impId,
        )
    }

    override fun toJson(writer: gj3, value_: AdInfo?) {
        // Null input throws instead of producing output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, all five every time.
        writer.b()
        writer.s("adId")
        nullableStringAdapter.toJson(writer, value_.adId)
        writer.s("adRequestId")
        nullableStringAdapter.toJson(writer, value_.adRequestId)
        writer.s("adp")
        nullableStringAdapter.toJson(writer, value_.adp)
        writer.s("adUnitId")
        nullableStringAdapter.toJson(writer, value_.adUnitId)
        writer.s("impId")
        nullableStringAdapter.toJson(writer, value_.impId)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdInfo)"
}
