/*
 * Moshi adapter for Constants.CategoryBean, in which all three properties are required and
 * non-null. toJson writes id, index and cards in that order. fromJson collects values into
 * nullable locals and skips unknown keys. A JSON null for any property throws unexpectedNull, and
 * a key that never appears throws missingProperty. No property has a default, so no bitmask or
 * reflective constructor is needed.
 */
package com.hihonor.servicecardcenter.feature.cardshelf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Constants_CategoryBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<Constants.CategoryBean>() {
    /**
     * The index of each name in this list selects the when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "cards")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "index")

    /**
     * The adapter is requested for the parameterized List<String>, so each element is read and
     * written as a string.
     */
    private val cardsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cards"
    )

    override fun toJson(writer: JsonWriter, value: Constants.CategoryBean?) {
        // A null bean throws instead of producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Constants.CategoryBean? {
        reader.beginObject()
        var id: String? = null
        var index: Int? = null
        var cards: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A later duplicate key overwrites the earlier value.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader);
                }

                1 -> {
                    index = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("index", "index", reader);
                }

                2 -> {
                    cards = cardsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cards", "cards", reader);
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so input {"id":"a","cards":[]} fails with
        // missingProperty for index. When several keys are missing, only the first one is
        // reported.
        return Constants.CategoryBean(
            id ?: throw Util.missingProperty("id", "id", reader),
            index ?: throw Util.missingProperty("index", "index", reader),
            cards ?: throw Util.missingProperty("cards", "cards", reader),
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Constants.CategoryBean)"
    }
}
