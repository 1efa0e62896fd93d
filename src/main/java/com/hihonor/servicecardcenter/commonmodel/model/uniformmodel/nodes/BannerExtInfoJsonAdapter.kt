/*
 * Reads and writes BannerExtInfo as a JSON object with the keys dpRelativeCardInfo and adExtInfo.
 * Each value is passed to an adapter for its nested type, and those adapters are fetched once from
 * the Moshi instance when this adapter is built. fromJson matches each name by its index in
 * options and skips keys it does not know.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * Generated JSON adapter for [BannerExtInfo]
 */
class BannerExtInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerExtInfo>() {
    /**
     * Positions in this list are the case numbers in fromJson: 0 is dpRelativeCardInfo and 1 is
     * adExtInfo, so reordering this list means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dpRelativeCardInfo", "adExtInfo")

    private val nullableDpRelativeCardInfoAdapter: JsonAdapter<DpRelativeCardInfo?> =
        moshi.adapter(DpRelativeCardInfo::class.java, emptySet(), "dpRelativeCardInfo")

    private val nullableAdExtInfoAdapter: JsonAdapter<AdExtInfo?> =
        moshi.adapter(AdExtInfo::class.java, emptySet(), "adExtInfo")

    override fun fromJson(reader: JsonReader): BannerExtInfo {
        reader.beginObject()
        var dpRelativeCardInfo: DpRelativeCardInfo? = null
        var adExtInfo: AdExtInfo? = null
        // A key absent from the input leaves its field null, and a key repeated in the input keeps
        // its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    dpRelativeCardInfo = nullableDpRelativeCardInfoAdapter.fromJson(reader)
                1 ->
                    adExtInfo = nullableAdExtInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerExtInfo(
                dpRelativeCardInfo = dpRelativeCardInfo,
                adExtInfo = adExtInfo
                )
    }

    /**
     * Unlike reading, a null value here is rejected with an exception rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: BannerExtInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dpRelativeCardInfo")
        nullableDpRelativeCardInfoAdapter.toJson(writer, value.dpRelativeCardInfo)
        writer.name("adExtInfo")
        nullableAdExtInfoAdapter.toJson(writer, value.adExtInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerExtInfo)"
}
