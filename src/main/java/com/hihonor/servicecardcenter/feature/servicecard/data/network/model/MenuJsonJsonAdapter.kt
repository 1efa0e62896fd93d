package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class MenuJsonJsonAdapter(moshi: os4) : ki3<MenuJson>() {
    /**
     * The index of each name here selects the when branch: 0 is id and 5 is menuType.
     */
    private val options: wi3.a =
            wi3.a.a("id", "serviceId", "cardId", "itemLink", "linkType", "menuType")

    /**
     * One adapter serves all six String? fields.
     */
    private val nullableStringAdapter: ki3<String?> =
            moshi.c(String::class.java, emptySet(), "id")

    override fun fromJson(reader: wi3): MenuJson {
        // Absent keys leave these at their start values; a duplicate key keeps the last value
        // read.
        var id: String? = null
        var serviceId: String? = null
        var cardId: String? = null
        var itemLink: String? = null
        // Starts at "-1" to match the class default, so an absent linkType gives "-1". Any
        // linkType present, null included, replaces it with whatever the adapter reads.
        var linkType: String? = "-1"
        var menuType: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.U()
                    reader.V()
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
        reader.k()
        return MenuJson(
                id = id, serviceId = serviceId, cardId = cardId, itemLink = itemLink, linkType = linkType,
                menuType = menuType
        )
    }

    override fun toJson(writer: gj3, json: MenuJson?) {
        // Null input throws instead of being written as JSON null.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time, even when the value is null.
        writer.b()
        writer.s("id")
        nullableStringAdapter.toJson(writer, json.id)
        writer.s("serviceId")
        nullableStringAdapter.toJson(writer, json.serviceId)
        writer.s("cardId")
        nullableStringAdapter.toJson(writer, json.cardId)
        writer.s("itemLink")
        nullableStringAdapter.toJson(writer, json.itemLink)
        writer.s("linkType")
        nullableStringAdapter.toJson(writer, json.linkType)
        writer.s("menuType")
        nullableStringAdapter.toJson(writer, json.menuType)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MenuJson)"
}
