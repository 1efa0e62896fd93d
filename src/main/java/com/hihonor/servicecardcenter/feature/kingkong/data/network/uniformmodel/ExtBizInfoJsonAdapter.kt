/*
 * Reads and writes ExtBizInfo as a JSON object with the string keys cornerShowFlag and cornerText.
 * One nullable String adapter, obtained from Moshi at construction, serves both fields in fromJson
 * and toJson. Keys missing from the input leave their field null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtBizInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtBizInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cornerShowFlag", "cornerText")

    // 为属性创建和绑定 Moshi 适配器
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cornerShowFlag")

    override fun fromJson(reader: JsonReader): ExtBizInfo {
        var cornerShowFlag: String? = null
        var cornerText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 or 1 follows the order in options, and -1 means an unrecognized key, which
            // is skipped along with its value. If a key appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> cornerShowFlag = nullableStringAdapter.fromJson(reader)
                1 -> cornerText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtBizInfo(
                cornerShowFlag = cornerShowFlag,
                cornerText = cornerText
        )
    }

    /**
     * Writes both keys every time in a fixed order and leaves null handling for each field to the
     * string adapter. A null ExtBizInfo itself throws instead.
     */
    override fun toJson(writer: JsonWriter, value: ExtBizInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cornerShowFlag")
        nullableStringAdapter.toJson(writer, value.cornerShowFlag)
        writer.name("cornerText")
        nullableStringAdapter.toJson(writer, value.cornerText)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(ExtBizInfo)")
}
