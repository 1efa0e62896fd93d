/*
 * Converts BannerBaseInfo to and from a JSON object with one shared String adapter. fromJson
 * matches each key by its index in the options table and skips unknown keys, then builds the
 * object once the JSON object closes. toJson always writes all eight names in a fixed order,
 * whatever their values.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BannerBaseInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerBaseInfo>() {
    /**
     * The position of each name here is the index fromJson matches on, so reordering or inserting
     * a name must be mirrored in the when branches and in toJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "coverPicUrl",
            "target",
            "coverPicUnfoldUrl",
            "bannerName",
            "brief",
            "type",
            "bannerSize",
            "brand",
        )

    /**
     * All eight fields are String?, so this single adapter serves every one of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "coverPicUrl",
        )

    override fun fromJson(reader: JsonReader): BannerBaseInfo {
        var coverPicUrl: String? = null
        var target: String? = null
        var coverPicUnfoldUrl: String? = null
        var bannerName: String? = null
        var brief: String? = null
        var type: String? = null
        var bannerSize: String? = null
        var brand: String? = null
        reader.beginObject()
        // A key absent from the input leaves its variable null, and a key given twice ends with
        // the later value; for example, two brand entries yield the second.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coverPicUrl = stringAdapter.fromJson(reader)
                1 -> target = stringAdapter.fromJson(reader)
                2 -> coverPicUnfoldUrl = stringAdapter.fromJson(reader)
                3 -> bannerName = stringAdapter.fromJson(reader)
                4 -> brief = stringAdapter.fromJson(reader)
                5 -> type = stringAdapter.fromJson(reader)
                6 -> bannerSize = stringAdapter.fromJson(reader)
                7 -> brand = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped after the name; otherwise the next selectName
                    // would land on this value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerBaseInfo(
            coverPicUrl,
            target,
            coverPicUnfoldUrl,
            bannerName,
            brief,
            type,
            bannerSize,
            brand,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BannerBaseInfo?,
    ) {
        // A null value is rejected rather than written, so callers that need JSON null must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coverPicUrl")
        stringAdapter.toJson(writer, value.coverPicUrl)
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.name("coverPicUnfoldUrl")
        stringAdapter.toJson(writer, value.coverPicUnfoldUrl)
        writer.name("bannerName")
        stringAdapter.toJson(writer, value.bannerName)
        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("bannerSize")
        stringAdapter.toJson(writer, value.bannerSize)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for
     * BannerBaseInfo and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BannerBaseInfo").append(')')
    }
}
