/*
 * Reads and writes the JSON object behind CardListItemJson, whose two properties are both
 * non-nullable and required. fromJson collects total and packageInfoList into nullable locals
 * while it scans the object. It builds the result only after the closing brace, once both have
 * been seen. Each packageInfoList element is parsed by whatever adapter Moshi returns for
 * List<CardListBeanItem>.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardListItemJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardListItemJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total",
            "packageInfoList",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "total",
        )

    private val listOfCardListBeanItemAdapter:
        JsonAdapter<List<CardListBeanItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CardListBeanItem::class.java,
            ),
            emptySet(),
            "packageInfoList",
        )

    override fun fromJson(reader: JsonReader): CardListItemJson {
        reader.beginObject()

        var total: String? = null
        var packageInfoList: List<CardListBeanItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws JsonDataException at once, whereas a missing key is
                    // reported only after the object ends. A repeated key keeps its last value.
                    total =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "total",
                                "total",
                                reader,
                            )
                }
                1 -> {
                    packageInfoList =
                        listOfCardListBeanItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "packageInfoList",
                                "packageInfoList",
                                reader,
                            )
                }
            }
        }
        reader.endObject()

        // Both properties are checked after endObject, so the error for a missing key names that
        // property. For example, {"total":"3"} fails on packageInfoList. An empty list is
        // accepted.
        return CardListItemJson(
            total = total ?: throw Util.missingProperty(
                "total",
                "total",
                reader,
            ),
            packageInfoList = packageInfoList ?: throw Util.missingProperty(
                "packageInfoList",
                "packageInfoList",
                reader,
            ),
        )
    }

    /**
     * Writes total and then packageInfoList. Neither can be null, so both keys always appear in
     * the output.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CardListItemJson?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        stringAdapter.toJson(writer, value.total)

        writer.name("packageInfoList")
        listOfCardListBeanItemAdapter.toJson(writer, value.packageInfoList)

        writer.endObject()
    }

    /**
     * Builds GeneratedJsonAdapter(CardListItemJson). The capacity is only the initial buffer size.
     */
    override fun toString(): String =
        buildString(
            capacity = 38,
        ) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CardListItemJson")
            append(')')
        }
}
