/*
 * Reads and writes AcountDetailPageBean with Moshi, sharing one nullable String adapter for both
 * fields. Neither property has a default, so fromJson builds the bean directly with no mask or
 * reflection. A missing or explicitly null key leaves that field null.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AcountDetailPageBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcountDetailPageBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link", "linkType")

    /**
     * This one adapter serves both link and linkType, although it is requested under the name
     * link.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "link")

    override fun fromJson(reader: JsonReader): AcountDetailPageBean {
        var link: String? = null
        var linkType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> link = nullableStringAdapter.fromJson(reader)
                1 -> linkType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AcountDetailPageBean(
            link = link,
            linkType = linkType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcountDetailPageBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // toJson always writes both names in this order, whether or not the values are null.
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, value_.linkType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("AcountDetailPageBean").append(')') }
}
