/*
 * Reads and writes CategoryMoreResp as a JSON object, handing each list field to a child adapter
 * obtained from Moshi once at construction. Reading fills nullable locals key by key and builds
 * the data class only after the closing brace, while writing emits both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.CategoryMoreNextPage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryMoreRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryMoreResp>() {
    /**
     * selectName returns an index into this list, so the when branches 0 and 1 below must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainServiceIds", "serviceList")

    private val nullableListOfCategoryMoreNextPageAdapter: JsonAdapter<List<CategoryMoreNextPage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryMoreNextPage::class.java),
            emptySet(), "remainServiceIds")

    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
            emptySet(), "serviceList")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryMoreResp)"

    override fun fromJson(reader: JsonReader): CategoryMoreResp {
        var remainServiceIds: List<CategoryMoreNextPage>? = null
        var serviceList: List<UniformModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"serviceList":[…],"x":1} fills serviceList, skips "x" on -1 and leaves
            // remainServiceIds null, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> remainServiceIds = nullableListOfCategoryMoreNextPageAdapter.fromJson(reader)
                1 -> serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryMoreResp(
            remainServiceIds = remainServiceIds,
            serviceList = serviceList
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryMoreResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // A null list is handed on as well, and under the writer's default of not serializing
        // nulls its key is dropped.
        writer.name("remainServiceIds")
        nullableListOfCategoryMoreNextPageAdapter.toJson(writer, value.remainServiceIds)

        writer.name("serviceList")
        nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
        writer.endObject()
    }
}
