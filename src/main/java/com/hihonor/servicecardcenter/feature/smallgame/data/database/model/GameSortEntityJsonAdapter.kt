/*
 * Reads and writes GameSortEntity as a flat JSON object of four string fields. The constructor
 * fetches two String adapters from Moshi, and fromJson and toJson share them: the non-null adapter
 * for the categoryCode key, the nullable one for the rest. fromJson scans keys in any order,
 * ignores unknown ones and builds the entity once the object is closed. toJson refuses a null
 * value and emits the keys in declaration order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameSortEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSortEntity>(){

    /**
     * The when in fromJson uses these indexes 0 to 3, so adding or reordering a name means
     * changing both places.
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
     * Shared by categoryName, categoryType and resourceType; the label is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "categoryName"
    )

    override fun fromJson(reader: JsonReader): GameSortEntity {
        reader.beginObject()
        var categoryCode: String? = null
        var categoryName: String? = null
        var categoryType: String? = null
        var resourceType: String? = null
        while(reader.hasNext()) {
            // Example: {"resourceType":"r","categoryCode":"c"} yields index 3, then 0, leaving
            // categoryName and categoryType null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null categoryCode is rejected here; an absent one is caught
                    // only when the entity is built.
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
        // The required check runs after endObject, so a missing categoryCode is reported after the
        // reader has passed the whole object.
        return GameSortEntity(
                categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
                categoryName = categoryName,
                categoryType = categoryType,
                resourceType = resourceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameSortEntity?) {
        // This adapter itself does not accept null; callers get null handling by wrapping it with
        // nullSafe.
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
        return "GeneratedJsonAdapter(GameSortEntity)"
    }
}
