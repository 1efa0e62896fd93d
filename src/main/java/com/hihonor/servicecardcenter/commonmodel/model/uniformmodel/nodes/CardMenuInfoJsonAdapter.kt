/*
 * Converts CardMenuInfo to and from a JSON object whose only recognized key is menuList. The list
 * is read and written through a collection adapter, which handles each element with Moshi's
 * adapter for Menu. Unknown keys are skipped, and an absent menuList leaves the property null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CardMenuInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardMenuInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("menuList")

    /**
     * Types.newParameterizedType builds the full List<Menu> type, so Moshi can return a collection
     * adapter for it. A bare List class would not tell Moshi what type the elements are.
     */
    private val nullableListOfMenuAdapter: JsonAdapter<List<Menu>?> =
            moshi.adapter<List<Menu>?>(Types.newParameterizedType(List::class.java,
            Menu::class.java), emptySet(), "menuList")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CardMenuInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CardMenuInfo {
        var menuList: List<Menu>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated menuList key replaces the earlier list; the lists are not merged.
                0 -> menuList = nullableListOfMenuAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardMenuInfo(
            menuList = menuList
        )
    }

    override fun toJson(writer: JsonWriter, value: CardMenuInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menuList")
        nullableListOfMenuAdapter.toJson(writer, value.menuList)
        writer.endObject()
    }
}
