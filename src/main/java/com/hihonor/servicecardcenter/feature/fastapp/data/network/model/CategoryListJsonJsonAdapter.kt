/*
 * Converts CategoryListJson to and from JSON. It reads only the "categoryList" key and delegates
 * each element to the List<CategoryJson> adapter. The element adapter applies CategoryJson's own
 * required-field checks. The list itself is required, so a missing or null list throws, while an
 * empty array gives an empty list.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryListJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("categoryList")

    /**
     * A parameterized List type is built so that Moshi resolves element adapters for CategoryJson,
     * not raw objects.
     */
    private val listOfCategoryJsonAdapter: JsonAdapter<List<CategoryJson>> =
        moshi.adapter<List<CategoryJson>>(Types.newParameterizedType(List::class.java,
            CategoryJson::class.java), emptySet(), "categoryList")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CategoryListJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryListJson {
        var categoryList: List<CategoryJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears more than once, the last occurrence wins, and a JSON null
                // here throws at once.
                0 -> categoryList = listOfCategoryJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryList", "categoryList", reader)
            }
        }
        reader.endObject()
        // {} fails here with missingProperty, because categoryList was never assigned.
        return CategoryListJson(
            categoryList = categoryList ?: throw Util.missingProperty("categoryList", "categoryList",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryListJson?) {
        // A null top-level value is rejected, and callers can use nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryList")
        listOfCategoryJsonAdapter.toJson(writer, value.categoryList)
        writer.endObject()
    }
}
