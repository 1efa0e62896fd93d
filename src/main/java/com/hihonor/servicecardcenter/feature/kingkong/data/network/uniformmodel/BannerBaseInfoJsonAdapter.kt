/*
 * Maps BannerBaseInfo to and from a JSON object field by field with Moshi's JsonReader and
 * JsonWriter. fromJson collects up to six string values into locals while inside the object. It
 * builds BannerBaseInfo only after endObject succeeds, so a truncated object throws instead of
 * returning a partial banner. toJson emits the six keys in the same order as options.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNNECESSARY_SAFE_CALL")
class BannerBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerBaseInfo>() {
    /**
     * Index 0 is "coverPicUrl" and index 5 is "brief"; the when in fromJson uses these numbers
     * directly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "coverPicUrl",
            "coverPicUnfoldUrl",
            "type",
            "target",
            "bannerName",
            "brief")
    /**
     * One adapter serves all six fields because every field is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "coverPicUrl")

    override fun fromJson(reader: JsonReader): BannerBaseInfo {
        var coverPicUrl: String? = null
        var coverPicUnfoldUrl: String? = null
        var type: String? = null
        var target: String? = null
        var bannerName: String? = null
        var brief: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"type":"x","extra":1} this sets type to "x", skips "extra" through the -1
            // branch, and leaves the other five fields null.
            when (reader.selectName(options)) {
                0 -> coverPicUrl = nullableStringAdapter.fromJson(reader)
                1 -> coverPicUnfoldUrl = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> target = nullableStringAdapter.fromJson(reader)
                4 -> bannerName = nullableStringAdapter.fromJson(reader)
                5 -> brief = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return BannerBaseInfo(
                coverPicUrl = coverPicUrl,
                coverPicUnfoldUrl = coverPicUnfoldUrl,
                type = type,
                target = target,
                bannerName = bannerName,
                brief = brief
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerBaseInfo?) {
        // A null banner is rejected here; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coverPicUrl")
        nullableStringAdapter.toJson(writer, value.coverPicUrl)
        writer.name("coverPicUnfoldUrl")
        nullableStringAdapter.toJson(writer, value.coverPicUnfoldUrl)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value.target)
        writer.name("bannerName")
        nullableStringAdapter.toJson(writer, value.bannerName)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BannerBaseInfo)"
    }
}
