/*
 * Converts ExtBizInfo to and from a JSON object with six optional string keys. It reads the keys
 * in any order and writes them in a fixed order. Every field goes through one shared nullable
 * string adapter, so a missing key and a JSON null both end as a null property. A non-string value
 * for a known key fails inside that adapter.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtBizInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtBizInfo>() {
    /**
     * Option indexes 0 to 5 follow this key order, and the when branches in fromJson match on
     * those indexes, so adding or reordering a key means changing both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cornerShowFlag",
        "cornerText",
        "moduleName",
        "categoryCode",
        "category2Code",
        "categoryType"
    )
    /**
     * All six fields share this one adapter, although it is requested under the first key's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cornerShowFlag"
    )

    override fun fromJson(reader: JsonReader): ExtBizInfo {
        var cornerShowFlag: String? = null
        var cornerText: String? = null
        var moduleName: String? = null
        var categoryCode: String? = null
        var category2Code: String? = null
        var categoryType: String? = null
        
        reader.beginObject()
        
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key without
            // consuming it. A repeated key overwrites the earlier value, so
            // {"cornerText":"a","cornerText":"b"} yields "b".
            when (reader.selectName(options)) {
                0 -> cornerShowFlag = nullableStringAdapter.fromJson(reader)
                1 -> cornerText = nullableStringAdapter.fromJson(reader)
                2 -> moduleName = nullableStringAdapter.fromJson(reader)
                3 -> categoryCode = nullableStringAdapter.fromJson(reader)
                4 -> category2Code = nullableStringAdapter.fromJson(reader)
                5 -> categoryType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name must be skipped before its value, and that value may be a
                    // whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        return ExtBizInfo(
            cornerShowFlag,
            cornerText,
            moduleName,
            categoryCode,
            category2Code,
            categoryType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtBizInfo?) {
        // A null ExtBizInfo throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cornerShowFlag")
        nullableStringAdapter.toJson(writer, value_.cornerShowFlag)
        writer.name("cornerText")
        nullableStringAdapter.toJson(writer, value_.cornerText)
        writer.name("moduleName")
        nullableStringAdapter.toJson(writer, value_.moduleName)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.name("category2Code")
        nullableStringAdapter.toJson(writer, value_.category2Code)
        writer.name("categoryType")
        nullableStringAdapter.toJson(writer, value_.categoryType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtBizInfo)"
    }
}
