/*
 * Converts HomeCategoryTitleEntity to and from JSON with Moshi, mapping each of its six properties
 * to a key of the same name. The constructor resolves one delegate adapter per property type once,
 * and fromJson and toJson reuse them. Reading collects values into local nullables and builds the
 * entity only after the closing brace, so data, spId and spName must be present and non-null,
 * while the other three may be absent or null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FeaturedCategoryModel_HomeCategoryTitleEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<FeaturedCategoryModel.HomeCategoryTitleEntity>() {
    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson rely on that order, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("data", "spId", "spName", "policyCode",
                    "layoutType", "defaultData")

    private val serviceCategoryAdapter: JsonAdapter<ServiceCategory> =
            moshi.adapter<ServiceCategory>(ServiceCategory::class.javaObjectType, emptySet(), "data")

    /**
     * Shared by spId and spName; it is non-nullable, so a JSON null is returned as null and then
     * rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.javaObjectType,
            emptySet(), "spId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "policyCode")

    /**
     * The boxed Integer type is used so that a JSON null can be read as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "layoutType")

    /**
     * Builds the List<UniformModel> type so that each element is read through Moshi's UniformModel
     * adapter.
     */
    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
            moshi.adapter<List<UniformModel>?>(Types.newParameterizedType(List::class.java, UniformModel::class.java),
    emptySet(), "defaultData")

    public override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("FeaturedCategoryModel.HomeCategoryTitleEntity")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): FeaturedCategoryModel.HomeCategoryTitleEntity {
        // A null local means the key has not been seen yet; if a key repeats, the later value
        // overwrites the earlier one.
        var data_: ServiceCategory? = null
        var spId: String? = null
        var spName: String? = null
        var policyCode: String? = null
        var layoutType: Int? = null
        var defaultData: List<UniformModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while a key that is
                // absent fails only after the loop.
                0 -> data_ = serviceCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)

                1 -> spId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spId", "spId",
                        reader)

                2 -> spName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spName",
                        "spName", reader)

                // For optional keys, an explicit null and an absent key both end up as null.
                3 -> policyCode = nullableStringAdapter.fromJson(reader)
                4 -> layoutType = nullableIntAdapter.fromJson(reader)
                5 -> defaultData = nullableListOfUniformModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key together with its whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"spId":"a","spName":"b"} reaches this point with data_ still null and
        // throws missingProperty for data.
        return FeaturedCategoryModel.HomeCategoryTitleEntity(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                spId = spId ?: throw Util.missingProperty("spId", "spId", reader),
                spName = spName ?: throw Util.missingProperty("spName", "spName", reader),
                policyCode = policyCode,
                layoutType = layoutType,
                defaultData = defaultData
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: FeaturedCategoryModel.HomeCategoryTitleEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in a fixed order; whether a null optional value keeps its key
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        serviceCategoryAdapter.toJson(writer, value_.data)
        writer.name("spId")
        stringAdapter.toJson(writer, value_.spId)
        writer.name("spName")
        stringAdapter.toJson(writer, value_.spName)
        writer.name("policyCode")
        nullableStringAdapter.toJson(writer, value_.policyCode)
        writer.name("layoutType")
        nullableIntAdapter.toJson(writer, value_.layoutType)
        writer.name("defaultData")
        nullableListOfUniformModelAdapter.toJson(writer, value_.defaultData)
        writer.endObject()
    }
}
