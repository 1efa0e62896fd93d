/*
 * Maps CategoryResp to and from a JSON object with a single categoryList key, delegating the list
 * itself to a Moshi adapter for List of Category. Decoding tolerates missing and unknown keys, so
 * {} yields CategoryResp(null).
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryList")

    /**
     * This list adapter returns null for a JSON null, which is why the property can end up null
     * even when the key is present.
     */
    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categoryList")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryResp)"

    override fun fromJson(reader: JsonReader): CategoryResp {
        var categoryList: List<Category>? = null

        // beginObject throws JsonDataException when the next token is not an object, so a bare
        // null reply fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryList = nullableListOfCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryResp(
            categoryList = categoryList
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryResp?) {
        // Null handling is left to a nullSafe wrapper, and calling this method directly with null
        // throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categoryList")
        nullableListOfCategoryAdapter.toJson(writer, value.categoryList)
        writer.endObject()
    }
}
