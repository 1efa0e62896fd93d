/*
 * Converts LayoutInfo to and from JSON. The two nested objects go to their own adapters from the
 * shared Moshi instance, and the layout type goes to a String adapter. toJson writes all three
 * keys in a fixed order. fromJson accepts the keys in any order, skips unknown ones, and calls the
 * constructor directly because no parameter has a default.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LayoutInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LayoutInfo>() {
    /**
     * The indexes 0 to 2 of these names must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "iconHorizontal",
        "iconVertical",
        "layoutType"
    )

    /**
     * Moshi supplies the adapter for IconHorizontal, so the nested object is parsed by that type's
     * own rules.
     */
    private val iconHorizontalAdapter: JsonAdapter<IconHorizontal?> =
        moshi.adapter<IconHorizontal?>(
            IconHorizontal::class.java, emptySet(), "iconHorizontal"
        )

    private val iconVerticalAdapter: JsonAdapter<IconVertical?> = moshi.adapter<IconVertical?>(
        IconVertical::class.java, emptySet(), "iconVertical"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "layoutType"
    )

    override fun toJson(writer: JsonWriter, value: LayoutInfo?) {
        // A null LayoutInfo throws here. Category avoids passing one by using the adapter Moshi
        // gives it for this type.
        val v = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("iconHorizontal")
        iconHorizontalAdapter.toJson(writer, v.iconHorizontal)
        writer.name("iconVertical")
        iconVerticalAdapter.toJson(writer, v.iconVertical)
        writer.name("layoutType")
        stringAdapter.toJson(writer, v.layoutType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LayoutInfo? {
        var iconHorizontal: IconHorizontal? = null
        var iconVertical: IconVertical? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each nested adapter consumes its whole object before the loop reads the next key.
            when (reader.selectName(options)) {
                0 -> iconHorizontal = iconHorizontalAdapter.fromJson(reader)
                1 -> iconVertical = iconVerticalAdapter.fromJson(reader)
                2 -> layoutType = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, keeping the reader
                    // aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that were missing leave their parts null. For example, an object with only
        // layoutType gives LayoutInfo(null, null, layoutType).
        return LayoutInfo(iconHorizontal, iconVertical, layoutType)
    }

    override fun toString(): String = "GeneratedJsonAdapter(LayoutInfo)"
}
