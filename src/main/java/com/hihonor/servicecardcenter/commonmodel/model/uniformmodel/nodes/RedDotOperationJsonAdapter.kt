/*
 * Converts RedDotOperation to and from a JSON object with Moshi. All four fields are strings, so
 * one string adapter, resolved once at construction, serves every read and write. fromJson fills
 * locals by key index and builds the object after the closing brace; toJson writes the keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RedDotOperationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedDotOperation>() {
    /**
     * Positions 0 to 3 must stay in step with the when branches in fromJson; reordering names
     * without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("noticeType",
            "text", "deeplink", "maxExpoCnt")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "noticeType")

    override fun toString(): String = "GeneratedJsonAdapter(RedDotOperation)"

    override fun fromJson(reader: JsonReader): RedDotOperation {
        reader.beginObject()
        var noticeType: String? = null
        var text: String? = null
        var deeplink: String? = null
        var maxExpoCnt: String? = null
        // Keys absent from the input leave their field null; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> noticeType = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> deeplink = nullableStringAdapter.fromJson(reader)
                3 -> maxExpoCnt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RedDotOperation(
                noticeType = noticeType,
                text = text,
                deeplink = deeplink,
                maxExpoCnt = maxExpoCnt
        )
    }

    override fun toJson(writer: JsonWriter, operation: RedDotOperation?) {
        // Throws for a null object rather than writing JSON null; callers that want null output
        // wrap the adapter with nullSafe.
        if (operation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("noticeType")
        nullableStringAdapter.toJson(writer, operation.noticeType)

        writer.name("text")
        nullableStringAdapter.toJson(writer, operation.text)

        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, operation.deeplink)

        writer.name("maxExpoCnt")
        nullableStringAdapter.toJson(writer, operation.maxExpoCnt)

        writer.endObject()
    }
}
