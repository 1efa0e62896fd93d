/*
 * Reads and writes CardShelfFilterUseCase.CategoryBean as a JSON object with the keys id, index
 * and cards, all of them required. fromJson gathers each key into a nullable local while scanning
 * and builds the bean only after the object closes. Because of this, an explicit null and a
 * missing key fail at different points with different errors. toJson writes the three keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.usecase

import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase.CategoryBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CardShelfFilterUseCase_CategoryBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryBean>() {
    /**
     * The positions here match the when branches in fromJson: id is 0, index is 1 and cards is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "cards")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    /**
     * Built from a parameterized List<String> type, so every element of cards is read as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "cards")

    /**
     * An explicit null throws unexpectedNull at once, while a missing key throws missingProperty
     * only after endObject. For example, {"id":"x","cards":[]} reads fully and then fails on
     * index. Unknown keys are skipped, and for a duplicate key the last value wins.
     */
    override fun fromJson(reader: JsonReader): CategoryBean {
        reader.beginObject()
        var id: String? = null
        var index: Int? = null
        var cards: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                2 -> cards = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards",
                        "cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    /**
     * A null bean is rejected rather than written as JSON null; wrapping with nullSafe is the way
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value: CategoryBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.name("cards")
        listOfStringAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CardShelfFilterUseCase.CategoryBean").append(')')
    }}
