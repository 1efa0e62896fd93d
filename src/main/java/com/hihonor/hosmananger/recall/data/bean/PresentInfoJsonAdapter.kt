package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PresentInfoJsonAdapter(moshi: os4) : ki3<PresentInfo>() {
    /**
     * Indexes 0 to 4 follow this order; the branches in fromJson depend on it, so reorder both
     * together.
     */
    val options: wi3.a =
        wi3.a.a("brandName", "brief", "cardName", "previewImg", "serviceName")

    /**
     * One string adapter serves all five fields.
     */
    val stringAdapter: ki3<String> = moshi.c<String>(
        String::class.java,
        emptySet(), "brandName"
    )

    /**
     * No field is required: absent names leave null, unknown names are skipped, and a repeated
     * name keeps the last value.
     */
    override fun fromJson(reader: wi3): PresentInfo {
        var brandName: String? = null
        var brief: String? = null
        var cardName: String? = null
        var previewImg: String? = null
        var serviceName: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> brandName = stringAdapter.fromJson(reader)
                1 -> brief = stringAdapter.fromJson(reader)
                2 -> cardName = stringAdapter.fromJson(reader)
                3 -> previewImg = stringAdapter.fromJson(reader)
                4 -> serviceName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return PresentInfo(
            brandName = brandName,
            brief = brief,
            cardName = cardName,
            previewImg = previewImg,
            serviceName = serviceName
        )
    }

    override fun toJson(writer: gj3, value: PresentInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five names are written on every call, null properties included.
        writer.b()
        writer.s("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.s("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.s("cardName")
        stringAdapter.toJson(writer, value.cardName)
        writer.s("previewImg")
        stringAdapter.toJson(writer, value.previewImg)
        writer.s("serviceName")
        stringAdapter.toJson(writer, value.serviceName)
        writer.p()
    }

    /**
     * 33 is the length of "GeneratedJsonAdapter(PresentInfo)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PresentInfo").append(')')
    }
}
