/*
 * Reads and writes CardSubscribeServiceCardBean with Moshi, requiring both cardId and serviceId as
 * non-null strings. Keys are matched through options and unknown keys are skipped. A JSON null
 * throws at once, and a missing key throws after the object closes. toJson writes cardId and then
 * serviceId.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class CardSubscribeServiceCardBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardSubscribeServiceCardBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardId",
            "serviceId",
        )

    /**
     * One String adapter serves both fields; the "cardId" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "cardId",
        )

    override fun fromJson(reader: JsonReader): CardSubscribeServiceCardBean {
        var cardId: String? = null
        var serviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch index follows the position of its name in options, so reordering that
            // list means reordering these branches too.
            when (reader.selectName(options)) {
                0 ->
                    cardId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardId",
                                "cardId",
                                reader,
                            )

                1 ->
                    serviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serviceId",
                                "serviceId",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cardId":"c1","extra":1} skips extra and then throws here because serviceId
        // was never set.
        return CardSubscribeServiceCardBean(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            serviceId =
                serviceId
                    ?: throw Util.missingProperty(
                        "serviceId",
                        "serviceId",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        bean: CardSubscribeServiceCardBean?,
    ) {
        // A null bean is an error here; wrap the adapter with nullSafe() to write null.
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, bean.cardId)
        writer.name("serviceId")
        stringAdapter.toJson(writer, bean.serviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardSubscribeServiceCardBean)"
}
