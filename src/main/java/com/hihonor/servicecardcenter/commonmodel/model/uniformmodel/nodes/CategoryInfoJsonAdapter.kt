/*
 * Converts CategoryInfo to and from a JSON object with one key, leafCategoryName. Reading walks
 * the object's keys, keeps the one known key and skips the rest. Writing always emits that one
 * key.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("leafCategoryName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
		      emptySet(), "leafCategoryName")

    /**
     * A missing key leaves leafCategoryName null. If the key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): CategoryInfo {
        var leafCategoryName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> leafCategoryName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryInfo(
            leafCategoryName = leafCategoryName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
        // Only a non-null CategoryInfo can be written; a null one throws here instead of producing
        // JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("leafCategoryName")
        nullableStringAdapter.toJson(writer, value_.leafCategoryName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryInfo)"
  }
