package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

public class CardMenuInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardMenuInfo>() {
    private val options: JsonReader3.Options = JsonReader3.Options.of("menuList")

    /**
     * Passing the parameterized List<Menu> type makes the lookup return a list adapter that reads
     * elements through the Menu adapter. The raw List class would lose the element type.
     */
    private val nullableListOfMenuAdapter: JsonAdapter<List<Menu>?> =
            moshi.adapter<List<Menu>?>(TypeUtils2.newParameterizedType(List::class.java,
            Menu::class.java), emptySet(), "menuList")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CardMenuInfo").append(')')
    }

    override fun fromJson(reader: JsonReader3): CardMenuInfo {
        var menuList: List<Menu>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The whole array is consumed by the list adapter before the loop checks for the
                // next key.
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

    /**
     * The single "menuList" name is always written, even when the list is null.
     */
    override fun toJson(writer: JsonWriter2, value: CardMenuInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menuList")
        nullableListOfMenuAdapter.toJson(writer, value.menuList)
        writer.endObject()
    }
}
