/*
 * Reads and writes SubCategory as a JSON object with Moshi, sharing one nullable-string adapter
 * between both fields. Missing keys stay null and unknown keys are skipped. For every non-null
 * value, toJson names both keys.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubCategory>() {

    /**
     * The when in fromJson depends on this order: index 0 is category2Code, 1 is category2Name,
     * and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category2Code", 
        "category2Name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "category2Code")

    override fun fromJson(reader: JsonReader): SubCategory {
        var category2Code: String? = null
        var category2Name: String? = null
        
        reader.beginObject()
        
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category2Code = nullableStringAdapter.fromJson(reader)
                1 -> category2Name = nullableStringAdapter.fromJson(reader)
                -1 -> {  // 未知字段
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        return SubCategory(
            category2Code = category2Code,
            category2Name = category2Name
        )
    }

    override fun toJson(writer: JsonWriter, value: SubCategory?) {
        // A null SubCategory cannot be written here; callers that need nulls have to go through a
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        
        // 写入 category2Code（可选）
        writer.name("category2Code")
        nullableStringAdapter.toJson(writer, value.category2Code)
        
        // 写入 category2Name（可选）
        writer.name("category2Name")
        nullableStringAdapter.toJson(writer, value.category2Name)
        
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubCategory)"
}
