/*
 * Converts Menu to and from a JSON object with the string keys id, menuType, link and itemName. A
 * single nullable String adapter serves all four fields. fromJson fills whichever keys appear,
 * skips the rest, leaves absent ones null and then calls the Menu constructor. toJson writes the
 * four keys in that fixed order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "SpellCheckingInspection")
class MenuJsonAdapter(moshi: Moshi) : JsonAdapter<Menu>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "menuType", "link", "itemName")

    /**
     * This adapter is shared by every field, so the name "id" passed to Moshi belongs only to the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(Menu)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Menu {
        var id: String? = null
        var menuType: String? = null
        var link: String? = null
        var itemName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON object, array or boolean in any of these slots makes the string adapter
                // throw; a JSON null yields a null field.
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> menuType = this.nullableStringAdapter.fromJson(reader)
                2 -> link = this.nullableStringAdapter.fromJson(reader)
                3 -> itemName = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Menu(id, menuType, link, itemName)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Menu?) {
        // Refuses null; wrap this adapter with nullSafe() to write nullable Menu values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("menuType")
        this.nullableStringAdapter.toJson(writer, value.menuType)
        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value.link)
        writer.name("itemName")
        this.nullableStringAdapter.toJson(writer, value.itemName)
        writer.endObject()
    }
}
