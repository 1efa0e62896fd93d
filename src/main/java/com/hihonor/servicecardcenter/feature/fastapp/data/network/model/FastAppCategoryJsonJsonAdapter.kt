/*
 * Reads and writes FastAppCategoryJson with Moshi's streaming reader and writer, mapping the JSON
 * key "categoryCode" to the categoryId property. Unlike the other two fields, categoryId is
 * required, so parsing fails instead of returning an object without it.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FastAppCategoryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppCategoryJson>() {
    /**
     * Index order must match the when branches in fromJson: 0 categoryName, 1 categoryCode, 2
     * services.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryName",
        "categoryCode", "services")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "categoryName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "categoryId")

    /**
     * Built for List<FastAppJson>, so each element is read by the FastAppJson adapter Moshi
     * supplies.
     */
    private val nullableListOfFastAppJsonAdapter: JsonAdapter<List<FastAppJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FastAppJson::class.java),
                    emptySet(), "services")

    override fun fromJson(reader: JsonReader): FastAppCategoryJson {
        var categoryName: String? = null
        var categoryId: String? = null
        var services: List<FastAppJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryName = nullableStringAdapter.fromJson(reader)
                // An explicit "categoryCode": null fails here at once, naming both the property
                // and the JSON key.
                1 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryCode", reader)

                2 -> services = nullableListOfFastAppJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves categoryId null until here, where missingProperty is thrown. For
        // example, {"categoryName":"x"} fails, while {"categoryCode":"7"} gives a null name and
        // null services.
        return FastAppCategoryJson(
                categoryName = categoryName,
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryCode", reader),
                services = services
        )
    }

    /**
     * categoryId is written under "categoryCode"; a null value is rejected unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FastAppCategoryJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("services")
        nullableListOfFastAppJsonAdapter.toJson(writer, value.services)
        writer.endObject()
    }

    /**
     * 43 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FastAppCategoryJson").append(')')
        }
}
