/*
 * Converts BannerExtInfo to and from a JSON object by handing each of its two fields to the
 * adapter Moshi supplies for that field's type. fromJson dispatches on the index of each matched
 * key and skips the rest. toJson writes both keys in the order dpRelativeCardInfo, then adExtInfo.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdExtInfo
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BannerExtInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerExtInfo>() {
    /**
     * The order of these names fixes the indices 0 and 1 that fromJson's when branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dpRelativeCardInfo", "adExtInfo")

    /**
     * These nested adapters are looked up once, in the constructor, so each parse reuses them
     * instead of asking Moshi again.
     */
    private val dpRelativeCardInfoAdapter: JsonAdapter<DpRelativeCardInfo?> =
        moshi.adapter(
            DpRelativeCardInfo::class.java,
            emptySet(),
            "dpRelativeCardInfo",
        )

    private val adExtInfoAdapter: JsonAdapter<AdExtInfo?> =
        moshi.adapter(
            AdExtInfo::class.java,
            emptySet(),
            "adExtInfo",
        )

    override fun fromJson(reader: JsonReader): BannerExtInfo {
        var dpRelativeCardInfo: DpRelativeCardInfo? = null
        var adExtInfo: AdExtInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dpRelativeCardInfo = dpRelativeCardInfoAdapter.fromJson(reader)
                1 -> adExtInfo = adExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either argument is null when its key was missing from the object.
        return BannerExtInfo(dpRelativeCardInfo, adExtInfo)
    }

    override fun toJson(
        writer: JsonWriter,
        value: BannerExtInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dpRelativeCardInfo")
        dpRelativeCardInfoAdapter.toJson(writer, value.dpRelativeCardInfo)
        writer.name("adExtInfo")
        adExtInfoAdapter.toJson(writer, value.adExtInfo)
        writer.endObject()
    }

    /**
     * 35 is the result's exact length: 21 for the prefix, 13 for BannerExtInfo and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BannerExtInfo").append(')')
    }
}
