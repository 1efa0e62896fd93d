/*
 * Converts MenuModel to and from a JSON object with four string keys, all handled by one String
 * adapter. fromJson keeps only the keys that appear, skips any others and writes them onto a new
 * MenuModel; toJson writes all four in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json adapter for MenuModel model
 */
class MenuModelJsonAdapter(moshi: Moshi) : JsonAdapter<MenuModel>() {
    /**
     * Positions 0 to 3 in this list are the branch labels used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "itemName",
            "link",
            "menuType"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String {
        // The capacity of 31 is 21 characters for "GeneratedJsonAdapter(", 9 for "MenuModel" and 1
        // for ")".
        return buildString(31) { append("GeneratedJsonAdapter(").append("MenuModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): MenuModel {
        var id: String? = null
        var itemName: String? = null
        var link: String? = null
        var menuType: String? = null

        var idSet = false
        var itemNameSet = false
        var linkSet = false
        var menuTypeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    itemName = nullableStringAdapter.fromJson(reader)
                    itemNameSet = true
                }
                2 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    linkSet = true
                }
                3 -> {
                    menuType = nullableStringAdapter.fromJson(reader)
                    menuTypeSet = true
                }
            }
        }
        reader.endObject()
        // MenuModel's properties start as null, so a missing key and an explicit null give the
        // same result. For example, {"id":"3","link":null} yields id "3", with itemName, link and
        // menuType all null.
        val result = MenuModel()
        if (idSet) {
            result.id = id
        }
        if (itemNameSet) {
            result.itemName = itemName
        }
        if (linkSet) {
            result.link = link
        }
        if (menuTypeSet) {
            result.menuType = menuType
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MenuModel?) {
        // A null model throws NullPointerException; writing null requires the nullSafe() wrapper.
        val value = Objects.requireNonNull<MenuModel>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value.itemName)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("menuType")
        nullableStringAdapter.toJson(writer, value.menuType)
        writer.endObject()
    }
}
