/*
 * Parses and writes MenuJson objects with one nullable string adapter for all six fields. fromJson
 * starts each local at the class's own default, reads known keys through the name table, skips
 * unknown ones, and then builds the model. toJson writes the six names in table order. The string
 * adapter is resolved once when the adapter is created.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class MenuJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MenuJson>() {
    /**
     * Order gives selectName indices 0 to 5, which must match the branches in fromJson; "linkType"
     * is 4.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "serviceId", "cardId", "itemLink", "linkType", "menuType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): MenuJson {
        var id: String? = null
        var serviceId: String? = null
        var cardId: String? = null
        var itemLink: String? = null
        // This mirrors the constructor default, so a payload with no linkType key still yields
        // "-1". An explicit JSON null for linkType sets it to null.
        var linkType: String? = "-1"
        var menuType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    itemLink = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    menuType = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All six arguments are passed, so the starting values above are what absent keys produce.
        return MenuJson(
                id = id, serviceId = serviceId, cardId = cardId, itemLink = itemLink, linkType = linkType,
                menuType = menuType
        )
    }

    /**
     * Throws on a null model. A null linkType is passed on as null and is not replaced by "-1".
     */
    override fun toJson(writer: JsonWriter, json: MenuJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, json.id)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, json.serviceId)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, json.cardId)
        writer.name("itemLink")
        nullableStringAdapter.toJson(writer, json.itemLink)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, json.linkType)
        writer.name("menuType")
        nullableStringAdapter.toJson(writer, json.menuType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MenuJson)"
}
