package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class BaseInfoJsonAdapter(
    moshi: os4,
) : ki3<BaseInfo>() {
    /**
     * The order of names here fixes the numbers matched in fromJson: bannerUid is 0 and uniqueId
     * is 7. Reordering this list without the when branches puts values into the wrong fields.
     */
    private val options: wi3.a =
        wi3.a.a(
            "bannerUid",
            "cardUid",
            "resourceId",
            "serviceUid",
            "resourceType",
            "relativeId",
            "sourceType",
            "uniqueId",
        )

    /**
     * This one adapter serves all eight fields because they share the String type.
     */
    private val stringAdapter: ki3<String?> =
        moshi.c(
            String::class.java,
            emptySet(),
            "bannerUid",
        )

    /**
     * A key never seen leaves its field null. A key repeated in the input keeps the last value
     * read.
     */
    override fun fromJson(reader: wi3): BaseInfo {
        var bannerUid: String? = null
        var cardUid: String? = null
        var resourceId: String? = null
        var serviceUid: String? = null
        var resourceType: String? = null
        var relativeId: String? = null
        var sourceType: String? = null
        var uniqueId: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> bannerUid = stringAdapter.fromJson(reader)
                1 -> cardUid = stringAdapter.fromJson(reader)
                2 -> resourceId = stringAdapter.fromJson(reader)
                3 -> serviceUid = stringAdapter.fromJson(reader)
                4 -> resourceType = stringAdapter.fromJson(reader)
                5 -> relativeId = stringAdapter.fromJson(reader)
                6 -> sourceType = stringAdapter.fromJson(reader)
                7 -> uniqueId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return BaseInfo(
            bannerUid,
            cardUid,
            resourceId,
            serviceUid,
            resourceType,
            relativeId,
            sourceType,
            uniqueId,
        )
    }

    override fun toJson(
        writer: gj3,
        value: BaseInfo?,
    ) {
        // Only a null object is rejected here. Null fields inside it are still handed to
        // stringAdapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("bannerUid")
        stringAdapter.toJson(writer, value.bannerUid)
        writer.s("cardUid")
        stringAdapter.toJson(writer, value.cardUid)
        writer.s("resourceId")
        stringAdapter.toJson(writer, value.resourceId)
        writer.s("serviceUid")
        stringAdapter.toJson(writer, value.serviceUid)
        writer.s("resourceType")
        stringAdapter.toJson(writer, value.resourceType)
        writer.s("relativeId")
        stringAdapter.toJson(writer, value.relativeId)
        writer.s("sourceType")
        stringAdapter.toJson(writer, value.sourceType)
        writer.s("uniqueId")
        stringAdapter.toJson(writer, value.uniqueId)
        writer.p()
    }

    /**
     * A capacity of 30 is the exact length: 21 for the prefix, 8 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BaseInfo").append(')')
    }
}
