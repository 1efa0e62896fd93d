/*
 * Converts LayoutInfo to and from a JSON object with Moshi, handing each of its three fields to a
 * delegate adapter fetched once from the Moshi instance at construction. Reading accepts keys in
 * any order, skips unknown keys and leaves absent ones null, while writing always names all three
 * keys.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LayoutInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LayoutInfo>() {
    /**
     * The index order here is what the when branches in fromJson depend on: selectName returns 0
     * for iconHorizontal, 1 for iconVertical, 2 for layoutType and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconHorizontal", "iconVertical",
        "layoutType")

    private val nullableIconHorizontalAdapter: JsonAdapter<IconHorizontal?> =
        moshi.adapter(IconHorizontal::class.java, emptySet(), "iconHorizontal")

    private val nullableIconVerticalAdapter: JsonAdapter<IconVertical?> =
        moshi.adapter(IconVertical::class.java, emptySet(), "iconVertical")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "layoutType")

    override fun fromJson(reader: JsonReader): LayoutInfo {
        var iconHorizontal: IconHorizontal? = null
        var iconVertical: IconVertical? = null
        var layoutType: String? = null

        reader.beginObject()
        // If a key repeats within one object, the later value overwrites the earlier one, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconHorizontal = nullableIconHorizontalAdapter.fromJson(reader)
                }

                1 -> {
                    iconVertical = nullableIconVerticalAdapter.fromJson(reader)
                }

                2 -> {
                    layoutType = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both the unknown name and its value have to be consumed; otherwise the
                    // reader would still be positioned on the unread value when the loop asks for
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LayoutInfo(
            iconHorizontal = iconHorizontal,
            iconVertical = iconVertical,
            layoutType = layoutType,
        )
    }

    override fun toJson(writer: JsonWriter, value: LayoutInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field comes out as a key with null or is dropped from the output depends
        // on the writer's serializeNulls setting.
        writer.name("iconHorizontal")
        nullableIconHorizontalAdapter.toJson(writer, value.iconHorizontal)
        writer.name("iconVertical")
        nullableIconVerticalAdapter.toJson(writer, value.iconVertical)
        writer.name("layoutType")
        nullableStringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LayoutInfo"})"
}
