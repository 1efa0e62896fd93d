/*
 * Converts FeaturedCategoryMore to and from JSON with Moshi. Reading walks the object's keys,
 * matches each against the two known names, and hands the value to a list adapter for that element
 * type. Writing emits both keys in a fixed order through the same adapters. Both nested adapters
 * are created in the constructor from the given Moshi instance, so their element types must be
 * resolvable by it when this adapter is built.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedCategoryMoreJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedCategoryMore>() {
    /**
     * selectName returns a position in this list, so the order of these names must match the 0 and
     * 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "remainServiceList", "serviceList"
    )

    private val nullableListOfFeaturedMoreRemainServiceAdapter:
            JsonAdapter<List<FeaturedMoreRemainService>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FeaturedMoreRemainService::class.java),
        emptySet(), "remainServiceIds"
    )

    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UniformModel::class.java),
            emptySet(), "serviceList"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FeaturedCategoryMore {
        // A key absent from the input leaves its field null, and a repeated key overwrites the
        // earlier value.
        var remainServiceIds: List<FeaturedMoreRemainService>? = null
        var serviceList: List<UniformModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> remainServiceIds = nullableListOfFeaturedMoreRemainServiceAdapter.fromJson(
                    reader
                )

                1 -> serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedCategoryMore(
            remainServiceIds,
            serviceList
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FeaturedCategoryMore?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even for null lists; whether a null pair actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("remainServiceList")
        nullableListOfFeaturedMoreRemainServiceAdapter.toJson(writer, value.remainServiceIds)
        writer.name("serviceList")
        nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FeaturedCategoryMore" + ")"
    }
}
