/*
 * Reads and writes BannerBaseInfo as a JSON object for Moshi. Keys are matched by index against
 * the options table, every value goes through one shared String delegate, and toJson writes all
 * six keys in table order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerBaseInfo>() {
    /**
     * The index here is the value selectName returns, so 2 is type and 5 is brief; it must stay
     * aligned with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coverPicUrl",
        "coverPicUnfoldUrl",
        "type",
        "target",
        "bannerName",
        "brief"
    )

    /**
     * Shared by all six fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "coverPicUrl")

    /**
     * Absent keys stay null and a repeated key keeps its last value, so {"type":"t"} gives type
     * "t" and the other five fields null.
     */
    override fun fromJson(reader: JsonReader): BannerBaseInfo {
        reader.beginObject()
        var coverPicUrl: String? = null
        var coverPicUnfoldUrl: String? = null
        var type: String? = null
        var target: String? = null
        var bannerName: String? = null
        var brief: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coverPicUrl = nullableStringAdapter.fromJson(reader)
                1 -> coverPicUnfoldUrl = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> target = nullableStringAdapter.fromJson(reader)
                4 -> bannerName = nullableStringAdapter.fromJson(reader)
                5 -> brief = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On no match (-1) the name is still unread, so both the name and its value
                    // are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object.
        reader.endObject()
        return BannerBaseInfo(
            coverPicUrl,
            coverPicUnfoldUrl,
            type,
            target,
            bannerName,
            brief
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerBaseInfo?) {
        if (value == null) {
            // Null is refused; wrap with nullSafe() to write JSON null.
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

    override fun toString(): String = "GeneratedJsonAdapter(BannerBaseInfo)"
}
