/*
 * Converts BaseInfo to and from a JSON object with one String adapter shared by all eight fields.
 * fromJson fills a local per field by the key's index in options, then builds the object once the
 * JSON object ends. toJson writes the eight names in the same fixed order as options.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BaseInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseInfo>() {
    /**
     * Each name's position is the number matched in fromJson; for example, resourceId at index 2
     * is stored into resourceId. Keep both lists aligned when editing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * One adapter covers every field because all eight are String?.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bannerUid",
        )

    override fun fromJson(reader: JsonReader): BaseInfo {
        var bannerUid: String? = null
        var cardUid: String? = null
        var resourceId: String? = null
        var serviceUid: String? = null
        var resourceType: String? = null
        var relativeId: String? = null
        var sourceType: String? = null
        var uniqueId: String? = null
        reader.beginObject()
        // Unlisted keys are skipped, a missing key leaves its local null, and a repeated key
        // overwrites, so two cardUid entries "a" then "b" yield cardUid "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values reach the constructor by position, so this argument order must match BaseInfo's
        // declaration order.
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
        writer: JsonWriter,
        value: BaseInfo?,
    ) {
        // Writing a null BaseInfo throws instead of emitting JSON null; wrap the adapter with
        // nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerUid")
        stringAdapter.toJson(writer, value.bannerUid)
        writer.name("cardUid")
        stringAdapter.toJson(writer, value.cardUid)
        writer.name("resourceId")
        stringAdapter.toJson(writer, value.resourceId)
        writer.name("serviceUid")
        stringAdapter.toJson(writer, value.serviceUid)
        writer.name("resourceType")
        stringAdapter.toJson(writer, value.resourceType)
        writer.name("relativeId")
        stringAdapter.toJson(writer, value.relativeId)
        writer.name("sourceType")
        stringAdapter.toJson(writer, value.sourceType)
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value.uniqueId)
        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 for the prefix, 8 for BaseInfo and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BaseInfo").append(')')
    }
}
