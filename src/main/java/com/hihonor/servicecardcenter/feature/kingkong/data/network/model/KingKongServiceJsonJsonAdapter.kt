/*
 * Reads and writes KingKongServiceJson, handing each field to a nested adapter taken from the
 * Moshi instance at construction. No field has a default, so fromJson needs no presence mask. Keys
 * missing from the input stay null, unknown keys are skipped, and the object is built with the
 * primary constructor.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KingKongServiceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KingKongServiceJson>() {

    /**
     * Each entry's position in this list is the branch value returned by selectName, so the
     * entries must stay in step with the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bizCode",
        "hasMore",
        "resources"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bizCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

    /**
     * A parameterized List of UniformModel type is built so that Moshi resolves the element
     * adapter for UniformModel.
     */
    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UniformModel::class.java
            ),
            emptySet(),
            "spaceResourceGroupList"
        )

    override fun fromJson(reader: JsonReader): KingKongServiceJson {
        var bizCode: String? = null
        var hasMore: Boolean? = null
        var spaceResourceGroupList: List<UniformModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bizCode = nullableStringAdapter.fromJson(reader)
                1 -> hasMore = nullableBooleanAdapter.fromJson(reader)
                2 -> spaceResourceGroupList = nullableListOfUniformModelAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name outside options. Both that name and its
                    // whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KingKongServiceJson(bizCode, hasMore, spaceResourceGroupList)
    }

    override fun toJson(writer: JsonWriter, value: KingKongServiceJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizCode")
        nullableStringAdapter.toJson(writer, value.bizCode)
        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, value.hasMore)
        // The property spaceResourceGroupList is written under the JSON name "resources", matching
        // what fromJson reads.
        writer.name("resources")
        nullableListOfUniformModelAdapter.toJson(writer, value.spaceResourceGroupList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KingKongServiceJson)"
}
