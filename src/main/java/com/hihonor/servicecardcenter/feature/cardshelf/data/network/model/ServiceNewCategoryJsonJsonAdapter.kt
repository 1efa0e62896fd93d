package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi

public class ServiceNewCategoryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceNewCategoryJson>() {
    /**
     * The position of each name here is the index matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("categoryCode",
        "categoryName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.c(String::class.java, emptySet(), "categoryCode")

    /**
     * Missing keys stay null. With no required fields and no defaults, the constructor is called
     * directly without a mask.
     */
    public override fun fromJson(reader: JsonReader): ServiceNewCategoryJson {
        var categoryCode: String? = null
        var categoryName: String? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
                0 -> categoryCode = nullableStringAdapter.fromJson(reader)
                1 -> categoryName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        return ServiceNewCategoryJson(
            categoryCode = categoryCode,
            categoryName = categoryName
        )
    }

    /**
     * A null value throws. Both keys are always named, even when their values are null.
     */
    public override fun toJson(writer: JsonWriter, json: ServiceNewCategoryJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.s("categoryCode")
        nullableStringAdapter.toJson(writer, json.categoryCode)
        writer.s("categoryName")
        nullableStringAdapter.toJson(writer, json.categoryName)
        writer.p()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ServiceNewCategoryJson)"
}
