/*
 * Converts BannerExtInfo to and from a JSON object with Moshi. Reading walks the object's names
 * and hands the dpRelativeCardInfo value to a nested adapter. Every other name is skipped together
 * with its value, so a missing key leaves the field null. Writing always emits that one key and
 * lets the nested adapter render its value.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import kotlin.collections.emptySet
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BannerExtInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerExtInfo>() {
    /**
     * Index 0 here must match branch 0 in fromJson, so adding a name means adding a branch at the
     * same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dpRelativeCardInfo")

    private val nullableDpRelativeCardInfoAdapter: JsonAdapter<DpRelativeCardInfo?> =
        moshi.adapter(DpRelativeCardInfo::class.java, emptySet(),
            "dpRelativeCardInfo")

    override fun toString(): String = "GeneratedJsonAdapter(BannerExtInfo)"

    override fun fromJson(reader: JsonReader): BannerExtInfo {
        var dpRelativeCardInfo: DpRelativeCardInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the name occurs twice, the later value replaces the earlier one.
                0 -> dpRelativeCardInfo = nullableDpRelativeCardInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerExtInfo(
            dpRelativeCardInfo = dpRelativeCardInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerExtInfo?) {
        // A null object is rejected, so callers that need null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dpRelativeCardInfo")
        nullableDpRelativeCardInfoAdapter.toJson(writer, value.dpRelativeCardInfo)
        writer.endObject()
    }
}
