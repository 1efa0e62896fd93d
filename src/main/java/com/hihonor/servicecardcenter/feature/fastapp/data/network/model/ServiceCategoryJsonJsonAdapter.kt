/*
 * Reads and writes ServiceCategoryJson as a JSON object through Moshi. fromJson walks the object's
 * names once, matches each against options by index, and stores the value in a local variable.
 * After endObject those locals build the object: serviceCategoryCode is required and the other
 * three keys are optional. toJson writes all four keys back under the same JSON names, so property
 * names and wire names map the same way in both directions.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceCategoryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceCategoryJson>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is serviceCategoryCode, 1
     * is categoryType, 2 is serviceCategoryName and 3 is serviceCategoryType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceCategoryCode",
            "categoryType",
            "serviceCategoryName",
            "serviceCategoryType",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceCategoryJson)"

    override fun fromJson(reader: JsonReader): ServiceCategoryJson {
        var categoryCode: String? = null
        var type: String? = null
        var categoryName: String? = null
        var serviceCategoryType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for serviceCategoryCode fails at once, with an error naming both the
                // property and the JSON key. If a key appears twice, its last value wins.
                0 -> categoryCode =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryCode", "serviceCategoryCode", reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> categoryName = nullableStringAdapter.fromJson(reader)
                3 -> serviceCategoryType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed. A missing serviceCategoryCode
        // fails here, while missing optional keys stay null.
        return ServiceCategoryJson(
            categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "serviceCategoryCode", reader),
            type = type,
            categoryName = categoryName,
            serviceCategoryType = serviceCategoryType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ServiceCategoryJson?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceCategoryCode")
        stringAdapter.toJson(writer, value.categoryCode)
        writer.name("categoryType")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("serviceCategoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("serviceCategoryType")
        nullableStringAdapter.toJson(writer, value.serviceCategoryType)
        writer.endObject()
    }
}
