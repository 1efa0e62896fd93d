/*
 * Converts GameRankTabEntity values to and from JSON objects with Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for two String adapters once, and both methods
 * reuse them; the non-null one handles only categoryCode. fromJson matches each key against a
 * fixed name table, keeps the values in locals and builds the entity only after the whole object
 * is read. toJson writes the same four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameRankTabEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameRankTabEntity>(){

    /**
     * selectName returns a position in this list, so the when branches in fromJson rely on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "categoryCode",
            "categoryName",
            "categoryType",
            "resourceType"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "categoryCode"
    )

    /**
     * One adapter serves all three optional fields; the name passed here only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "categoryName"
    )

    override fun fromJson(reader: JsonReader): GameRankTabEntity {
        reader.beginObject()
        var categoryCode: String? = null
        var categoryName: String? = null
        var categoryType: String? = null
        var resourceType: String? = null
        while(reader.hasNext()) {
            // For {"categoryCode":"a","extra":1}, "categoryCode" gives 0 and "extra" gives -1, so
            // both its name and its value are skipped; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once, before the check for a missing key
                    // further down.
                    categoryCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode", "categoryCode", reader)
                }
                1 -> {
                    categoryName = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    categoryType = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    resourceType = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Optional keys that were never seen stay null; a missing categoryCode throws only here,
        // after endObject.
        return GameRankTabEntity(
                categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
                categoryName = categoryName,
                categoryType = categoryType,
                resourceType = resourceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameRankTabEntity?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("categoryCode")
            this.stringAdapter.toJson(writer, value_.categoryCode)
            writer.name("categoryName")
            this.nullableStringAdapter.toJson(writer, value_.categoryName)
            writer.name("categoryType")
            this.nullableStringAdapter.toJson(writer, value_.categoryType)
            writer.name("resourceType")
            this.nullableStringAdapter.toJson(writer, value_.resourceType)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameRankTabEntity)"
    }
}
