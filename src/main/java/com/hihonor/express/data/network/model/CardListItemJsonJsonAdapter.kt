/*
 * Reads and writes a JSON object with a required string "total" and a required array
 * "packageInfoList" of CardListBeanItem objects. fromJson skips unknown keys and rejects an
 * explicit null for either key as soon as it is read. After the object ends, it rejects a missing
 * key, so the constructor always receives both values. Each list element is decoded by the adapter
 * Moshi returns for CardListBeanItem, and toJson writes both keys in the same order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardListItemJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardListItemJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "packageInfoList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "total")

    private val listOfCardListBeanItemAdapter: JsonAdapter<List<CardListBeanItem>> =
            moshi.adapter<List<CardListBeanItem>>(Types.newParameterizedType(List::class.java, CardListBeanItem::class.java), emptySet(), "packageInfoList")

    /**
     * The locals start as null only to detect a key that never appeared; a repeated key overwrites
     * the earlier value.
     */
    public override fun fromJson(reader: JsonReader): CardListItemJson {
        var total: String? = null
        var packageInfoList: List<CardListBeanItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> total =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> packageInfoList =
                        listOfCardListBeanItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageInfoList", "packageInfoList", reader)
            }
        }
        reader.endObject()
        // total is checked first, so an object missing both keys reports total as the missing
        // property.
        return CardListItemJson(total ?: throw Util.missingProperty("total", "total", reader), packageInfoList ?: throw Util.missingProperty("packageInfoList", "packageInfoList", reader))
    }

    public override fun toJson(writer: JsonWriter, json: CardListItemJson?): Unit {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        stringAdapter.toJson(writer, json.total)
        writer.name("packageInfoList")
        listOfCardListBeanItemAdapter.toJson(writer, json.packageInfoList)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(CardListItemJson)") }
}
