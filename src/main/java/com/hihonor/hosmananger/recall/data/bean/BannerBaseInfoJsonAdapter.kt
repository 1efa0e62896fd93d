package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class BannerBaseInfoJsonAdapter(
    moshi: os4,
) : ki3<BannerBaseInfo>() {
    /**
     * The order of names here fixes the numbers matched in fromJson: coverPicUrl is 0 and brand is
     * 7. Reordering this list without the when branches puts values into the wrong fields.
     */
    private val options: wi3.a =
        wi3.a.a(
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
     * This one adapter serves all eight fields because they share the String type.
     */
    private val stringAdapter: ki3<String?> =
        moshi.c(
            String::class.java,
            emptySet(),
            "coverPicUrl",
        )

    /**
     * A key never seen leaves its field null. A key repeated in the input keeps the last value
     * read.
     */
    override fun fromJson(reader: wi3): BannerBaseInfo {
        var coverPicUrl: String? = null
        var target: String? = null
        var coverPicUnfoldUrl: String? = null
        var bannerName: String? = null
        var brief: String? = null
        var type: String? = null
        var bannerSize: String? = null
        var brand: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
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
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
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
        writer: gj3,
        value: BannerBaseInfo?,
    ) {
        // Only a null banner is rejected here. Null fields inside it are still handed to
        // stringAdapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("coverPicUrl")
        stringAdapter.toJson(writer, value.coverPicUrl)
        writer.s("target")
        stringAdapter.toJson(writer, value.target)
        writer.s("coverPicUnfoldUrl")
        stringAdapter.toJson(writer, value.coverPicUnfoldUrl)
        writer.s("bannerName")
        stringAdapter.toJson(writer, value.bannerName)
        writer.s("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.s("type")
        stringAdapter.toJson(writer, value.type)
        writer.s("bannerSize")
        stringAdapter.toJson(writer, value.bannerSize)
        writer.s("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.p()
    }

    /**
     * A capacity of 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BannerBaseInfo").append(')')
    }
}
