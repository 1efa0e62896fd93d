/*
 * Reads and writes ServiceNewCategoryJson as an object with categoryCode and categoryName, both
 * passed through one nullable String delegate.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ServiceNewCategoryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceNewCategoryJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryCode",
        "categoryName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryCode")

    /**
     * Both fields are optional and have no defaults, so an absent name or a JSON null leaves null.
     * The constructor is called directly with no mask, and unknown names are skipped.
     */
    public override fun fromJson(reader: JsonReader): ServiceNewCategoryJson {
        var categoryCode: String? = null
        var categoryName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> categoryCode = nullableStringAdapter.fromJson(reader)
                1 -> categoryName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ServiceNewCategoryJson(
            categoryCode = categoryCode,
            categoryName = categoryName
        )
    }

    /**
     * Rejects a null root value; wrap the adapter with nullSafe to allow one. Both names are
     * always written, and null values follow the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, json: ServiceNewCategoryJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, json.categoryCode)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, json.categoryName)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ServiceNewCategoryJson)"
}
