/*
 * Reads and writes DynamicMenu as a JSON object with the keys menuType, actionType and actionUrl
 * through Moshi. One String adapter covers both String fields and a boxed Int adapter covers
 * actionType; unknown keys are skipped and missing ones stay null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynamicMenuJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicMenu>() {
    /**
     * selectName returns 0 to 2 in this order, which the when branches in fromJson must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "menuType",
        "actionType", "actionUrl"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "menuType"
    )

    /**
     * The boxed type lets a JSON null for actionType come back as null rather than throwing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "actionType"
    )

    override fun fromJson(reader: JsonReader): DynamicMenu {
        var menuType: String? = null
        var actionType: Int? = null
        var actionUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> menuType = stringAdapter.fromJson(reader)
                // A value that is not a whole number, such as 1.5, makes the Int adapter throw a
                // JsonDataException.
                1 -> actionType = intAdapter.fromJson(reader)
                2 -> actionUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DynamicMenu(
            menuType = menuType,
            actionType = actionType,
            actionUrl = actionUrl,

        )
    }

    override fun toJson(writer: JsonWriter, value: DynamicMenu?) {
        // A null argument throws; wrapping the adapter with nullSafe writes JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("menuType")
        stringAdapter.toJson(writer, value.menuType)

        writer.name("actionType")
        intAdapter.toJson(writer, value.actionType)

        writer.name("actionUrl")
        stringAdapter.toJson(writer, value.actionUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DynamicMenu)"
    }
}
