package com.hihonor.express.data.network.model

import unnamed.DefaultMarkerHolder
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

/**
 * Both properties are required. An explicit JSON null throws unexpectedNull at once, while a
 * missing key throws missingProperty only after the whole object is read. Unknown keys are
 * skipped.
 */
class CardListItemJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardListItemJson>() {
    private val options: JsonReader3.Options = JsonReader3.Options.of("total", "packageInfoList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "total")

    private val listOfCardListBeanItemAdapter: JsonAdapter<List<CardListBeanItem>> =
            moshi.adapter<List<CardListBeanItem>>(TypeUtils2.newParameterizedType(List::class.java, CardListBeanItem::class.java), emptySet(), "packageInfoList")

    public override fun fromJson(reader: JsonReader3): CardListItemJson {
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
                        stringAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.unexpectedNull("total", "total", reader)
                1 -> packageInfoList =
                        listOfCardListBeanItemAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.unexpectedNull("packageInfoList", "packageInfoList", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when both are absent the error names
        // total.
        return CardListItemJson(total ?: throw DefaultMarkerHolder.missingProperty("total", "total", reader), packageInfoList ?: throw DefaultMarkerHolder.missingProperty("packageInfoList", "packageInfoList", reader))
    }

    /**
     * Null is rejected here; wrap the adapter in nullSafe to write nullable values.
     */
    public override fun toJson(writer: JsonWriter2, json: CardListItemJson?): Unit {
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
