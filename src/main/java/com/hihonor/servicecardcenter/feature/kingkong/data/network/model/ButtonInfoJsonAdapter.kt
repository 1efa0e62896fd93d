/*
 * Converts ButtonInfo to and from JSON for Moshi, which loads this class by name for the annotated
 * model. Reading walks the object once, matches each key against a fixed option table and hands
 * the value to a nested adapter. Writing emits both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class ButtonInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonInfo>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is buttonText and 1 is
     * buttonLinks.
     */
    private val options = JsonReader.Options.of("buttonText", "buttonLinks")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "buttonText")

    private val nullableListOfButtonLinkAdapter = moshi.adapter<List<ButtonLink>?>(
        Types.newParameterizedType(List::class.java, ButtonLink::class.java),
        emptySet(), "buttonLinks")

    override fun fromJson(reader: JsonReader): ButtonInfo {
        var buttonText: String? = null
        var buttonLinks: List<ButtonLink>?

        reader.beginObject()
        buttonLinks = null
        while (reader.hasNext()) {
            // Keys not in the table give -1 and are skipped together with their value, so extra
            // server fields are ignored. A repeated key overwrites the earlier value, and a
            // missing key leaves null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> buttonText = nullableStringAdapter.fromJson(reader)
                1 -> buttonLinks = nullableListOfButtonLinkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ButtonInfo(
            buttonText = buttonText,
            buttonLinks = buttonLinks,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonText")
        this.nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("buttonLinks")
        this.nullableListOfButtonLinkAdapter.toJson(writer, value_.buttonLinks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonInfo)"
}
