/*
 * Serializes Menu as a JSON object of four string keys, reusing one string adapter for id,
 * menuType, link and itemName. Parsing makes one pass over the object's keys and sends each match
 * to a local variable by its index in options. Menu is built only after endObject returns.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Menu>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "menuType", "link", "itemName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Menu {
        var id: String? = null
        var menuType: String? = null
        var link: String? = null
        var itemName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> menuType = nullableStringAdapter.fromJson(reader)
                2 -> link = nullableStringAdapter.fromJson(reader)
                3 -> itemName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key is consumed name first, then value; for example
                    // {"id":"7","extra":{"a":1}} yields a Menu with id = "7" and its other fields
                    // null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Menu(
            id = id,
            menuType = menuType,
            link = link,
            itemName = itemName
        )
    }

    override fun toJson(writer: JsonWriter, value: Menu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field's name is written before its value; when the value is null and the writer's
        // serializeNulls is off, JsonWriter drops both the name and the null.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("menuType")
        nullableStringAdapter.toJson(writer, value.menuType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value.itemName)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Menu").append(')')
    }
}
