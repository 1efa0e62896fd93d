/*
 * Reads and writes CardMenuInfo, whose single key menuList is handled by a Moshi adapter for a
 * list of Menu. Unknown keys are skipped, and toJson refuses a null CardMenuInfo.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardMenuInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardMenuInfo>() {
    private val options =
        JsonReader.Options.of(
            "menuList",
        )
    /**
     * The parameterized List<Menu> type lets Moshi pick a list adapter that converts each element
     * with the Menu adapter. A plain List class would lose the element type.
     */
    private val nullableListOfMenuAdapter =
        moshi.adapter<List<Menu>?>(
            Types.newParameterizedType(
                List::class.java,
                Menu::class.java,
            ),
            emptySet(),
            "menuList",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CardMenuInfo)"

    override fun fromJson(reader: JsonReader): CardMenuInfo {
        reader.beginObject()
        // This stays null if menuList never appears, so an absent key and an explicit empty array
        // give different results.
        var _menuList: List<Menu>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _menuList = nullableListOfMenuAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardMenuInfo(
            menuList = _menuList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardMenuInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menuList")
        nullableListOfMenuAdapter.toJson(writer, value.menuList)
        writer.endObject()
    }
}
