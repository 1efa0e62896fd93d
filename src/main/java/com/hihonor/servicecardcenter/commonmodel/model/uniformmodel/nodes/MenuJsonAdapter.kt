/*
 * Converts Menu objects to and from JSON objects holding four optional string keys: id, menuType,
 * link and itemName. One String adapter, fetched from Moshi when this adapter is built, serves all
 * four keys. fromJson fills local variables in whatever order the keys arrive and builds the Menu
 * after the closing brace, while toJson writes the keys in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Menu>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "menuType", "link",
        "itemName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Menu {
        reader.beginObject()
        var id: String? = null
        var menuType: String? = null
        var link: String? = null
        var itemName: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and selectName leaves that name unread, so skipName and then
            // skipValue drop both the name and its value. A repeated key overwrites the earlier
            // value, so the last one wins, and a missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> menuType = nullableStringAdapter.fromJson(reader)
                2 -> link = nullableStringAdapter.fromJson(reader)
                3 -> itemName = nullableStringAdapter.fromJson(reader)
                -1 -> {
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

    override fun toJson(writer: JsonWriter, value_: Menu?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("menuType")
        nullableStringAdapter.toJson(writer, value_.menuType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value_.itemName)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Menu").append(')')
    }
}
