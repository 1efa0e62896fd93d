/*
 * Serialises ExtBizInfo to a JSON object and parses it back with Moshi. All four fields share one
 * nullable string adapter. Parsing picks a field by the key's index in a fixed option list and
 * ignores other keys, while writing emits the four keys in list order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtBizInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtBizInfo>() {
    /**
     * Indexes 0 to 3 in fromJson follow this order: cornerShowFlag, cornerText, categoryCode,
     * categoryType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cornerShowFlag", "cornerText", "categoryCode", "categoryType")
    /**
     * The last argument names a field for Moshi's messages, and the same adapter still serves all
     * four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cornerShowFlag")

    override fun toString(): String = "GeneratedJsonAdapter(ExtBizInfo)"

    override fun fromJson(reader: JsonReader): ExtBizInfo {
        // For example, {"cornerText":"New","x":1} gives cornerText "New" and leaves the other
        // three fields null.
        var cornerShowFlag: String? = null
        var cornerText: String? = null
        var categoryCode: String? = null
        var categoryType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> cornerShowFlag = this.nullableStringAdapter.fromJson(reader)
                1 -> cornerText = this.nullableStringAdapter.fromJson(reader)
                2 -> categoryCode = this.nullableStringAdapter.fromJson(reader)
                3 -> categoryType = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtBizInfo(cornerShowFlag, cornerText, categoryCode, categoryType)
    }

    override fun toJson(writer: JsonWriter, value: ExtBizInfo?) {
        // Writing a null object is refused here rather than emitted as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field keeps its key in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("cornerShowFlag")
        this.nullableStringAdapter.toJson(writer, value!!.cornerShowFlag)
        writer.name("cornerText")
        this.nullableStringAdapter.toJson(writer, value!!.cornerText)
        writer.name("categoryCode")
        this.nullableStringAdapter.toJson(writer, value!!.categoryCode)
        writer.name("categoryType")
        this.nullableStringAdapter.toJson(writer, value!!.categoryType)
        writer.endObject()
    }
}
