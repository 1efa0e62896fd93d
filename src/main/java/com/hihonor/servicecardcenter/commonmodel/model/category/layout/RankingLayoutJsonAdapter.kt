/*
 * Reads and writes RankingLayout as a JSON object with the single key bgImgUrl. It decodes the
 * string through a delegate from the given Moshi instance and skips any other key.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankingLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<RankingLayout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bgImgUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bgImgUrl")

    override fun fromJson(reader: JsonReader): RankingLayout {
        var bgImgUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bgImgUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No mask is needed because the single parameter has no default: a missing key passes
        // null, and a repeated key keeps the last value.
        return RankingLayout(bgImgUrl = bgImgUrl)
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe() to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value: RankingLayout?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgImgUrl")
        nullableStringAdapter.toJson(writer, value.bgImgUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RankingLayout").append(')') }
}
