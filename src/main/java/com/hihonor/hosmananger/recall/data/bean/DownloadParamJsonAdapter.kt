/*
 * Converts DownloadParam to and from a JSON object with the keys detailId and partnerId, both
 * handled by one nullable String adapter looked up from Moshi at construction. fromJson reads keys
 * in any order, skips unknown ones and passes what it found straight to the constructor, so no bit
 * mask or defaults constructor is needed.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringConcat

class DownloadParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownloadParam>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "detailId",
            "partnerId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "detailId",
        )

    override fun toString(): String =
        StringConcat.concatWithCapacity(
            35,
            "DownloadParam",
        )

    override fun fromJson(reader: JsonReader): DownloadParam {
        var detailId: String? = null
        var partnerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its value null, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> detailId = nullableStringAdapter.fromJson(reader)
                1 -> partnerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DownloadParam(
            detailId = detailId,
            partnerId = partnerId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DownloadParam?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in fixed order even when null; the writer's serializeNulls setting
        // decides whether null entries are kept.
        writer.beginObject()
        writer.name("detailId")
        nullableStringAdapter.toJson(writer, value.detailId)
        writer.name("partnerId")
        nullableStringAdapter.toJson(writer, value.partnerId)
        writer.endObject()
    }
}
