/*
 * Parses and writes the ServiceCategoryListJson wrapper object through Moshi. fromJson scans the
 * object for serviceCategoryList and skips every other key. It hands the array to a list adapter
 * that Moshi builds from the element type, so each element goes through whatever adapter Moshi
 * holds for ServiceCategoryJson. The list is required: a JSON null fails, and so does a missing
 * key. toJson writes the list back under the same key.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ServiceCategoryListJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceCategoryListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceCategoryList")

    /**
     * The adapter for List<ServiceCategoryJson> is resolved once per adapter instance. The last
     * argument only names the property in lookup error messages.
     */
    private val listOfServiceCategoryJsonAdapter: JsonAdapter<List<ServiceCategoryJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ServiceCategoryJson::class.java,
            ),
            emptySet(),
            "serviceCategoryList",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ServiceCategoryListJson)"

    override fun fromJson(reader: JsonReader): ServiceCategoryListJson {
        var serviceCategoryList: List<ServiceCategoryJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list fails here rather than being stored. An empty array is accepted
                // and yields an empty list.
                0 ->
                    serviceCategoryList =
                        listOfServiceCategoryJsonAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serviceCategoryList",
                                "serviceCategoryList",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails only after endObject, so the whole object has been read before the
        // error is raised.
        return ServiceCategoryListJson(
            serviceCategoryList =
                serviceCategoryList ?: throw Util.missingProperty(
                    "serviceCategoryList",
                    "serviceCategoryList",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ServiceCategoryListJson?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceCategoryList")
        listOfServiceCategoryJsonAdapter.toJson(writer, value.serviceCategoryList)
        writer.endObject()
    }
}
