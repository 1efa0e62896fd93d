/*
 * Converts CardListJson to and from a JSON object whose only known key is "items". Each list
 * element is handled by the List<CardListItemJson> adapter taken from the Moshi instance. Reading
 * accepts keys in any order and skips unknown ones. It insists that "items" is present and
 * non-null.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardListJson>() {
    /**
     * The position in this list is the index selectName returns: 0 means "items", and -1 means a
     * name not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfCardListItemJsonAdapter: JsonAdapter<List<CardListItemJson>> =
        moshi.adapter<List<CardListItemJson>>(Types.newParameterizedType(List::class.java, CardListItemJson::class.java),
                emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(CardListJson)"

    override fun fromJson(reader: JsonReader): CardListJson {
        reader.beginObject()
        var items: List<CardListItemJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for items fails here at once, before the end of the object is
                // reached.
                0 -> items = listOfCardListItemJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so an absent "items" key is reported as a missing
        // property rather than as an unexpected null.
        return CardListJson(
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
    }

    override fun toJson(writer: JsonWriter, json: CardListJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCardListItemJsonAdapter.toJson(writer, json.items)
        writer.endObject()
    }
}
