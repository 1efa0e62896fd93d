/*
 * Converts Extra to and from a JSON object with keys reqId and mediaExtParam, both through one
 * nullable String adapter obtained from Moshi at construction. fromJson accepts keys in any order,
 * drops unknown ones and leaves any absent key null before calling the constructor directly;
 * toJson writes both keys in that same order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringConcat

class ExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Extra>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "reqId",
            "mediaExtParam",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "reqId",
        )

    override fun toString(): String =
        StringConcat.concatWithCapacity(
            27,
            "Extra",
        )

    override fun fromJson(reader: JsonReader): Extra {
        var reqId: String? = null
        var mediaExtParam: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For a repeated key the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> reqId = nullableStringAdapter.fromJson(reader)
                1 -> mediaExtParam = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Extra(
            reqId = reqId,
            mediaExtParam = mediaExtParam,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Extra?,
    ) {
        // A null Extra is refused; null is only written when this adapter is wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reqId")
        nullableStringAdapter.toJson(writer, value.reqId)
        writer.name("mediaExtParam")
        nullableStringAdapter.toJson(writer, value.mediaExtParam)
        writer.endObject()
    }
}
