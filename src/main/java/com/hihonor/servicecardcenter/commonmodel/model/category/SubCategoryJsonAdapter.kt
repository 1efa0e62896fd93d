/*
 * Reads and writes SubCategory as a JSON object with the keys category2Code, category2Name and
 * category2LayoutInfo. fromJson walks the keys and picks a handler by each key's index in options:
 * one String adapter serves both text fields and a LayoutInfo adapter from the same Moshi serves
 * the third. It skips unknown keys. toJson writes the three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategory>() {
    /**
     * The order of these names sets the indexes 0 to 2 that the when in fromJson matches on, so
     * the two lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("category2Code", "category2Name", "category2LayoutInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "category2Code")

    private val nullableLayoutInfoAdapter: JsonAdapter<LayoutInfo?> = moshi
        .adapter(LayoutInfo::class.java, emptySet(), "layoutInfo")

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SubCategory {
        // A missing key leaves its local null, and SubCategory accepts null, so no defaults mask
        // is needed; if a key appears twice, the last value wins.
        var category2Code: String? = null
        var category2Name: String? = null
        var layoutInfo: LayoutInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category2Code = nullableStringAdapter.fromJson(reader)
                1 -> category2Name = nullableStringAdapter.fromJson(reader)
                2 -> layoutInfo = nullableLayoutInfoAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubCategory(
            category2Code = category2Code,
            category2Name = category2Name,
            layoutInfo = layoutInfo
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, category: SubCategory?) {
        if (category == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category2Code")
        nullableStringAdapter.toJson(writer, category.category2Code)
        writer.name("category2Name")
        nullableStringAdapter.toJson(writer, category.category2Name)
        writer.name("category2LayoutInfo")
        nullableLayoutInfoAdapter.toJson(writer, category.layoutInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubCategory)"
}
