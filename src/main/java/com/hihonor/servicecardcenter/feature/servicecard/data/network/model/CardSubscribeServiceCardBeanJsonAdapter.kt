package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * cardId and serviceId are both required non-null strings and share one String adapter.
 */
internal class CardSubscribeServiceCardBeanJsonAdapter(
    moshi: os4,
) : ki3<CardSubscribeServiceCardBean>() {
    private val options: wi3.a =
        wi3.a.a(
            "cardId",
            "serviceId",
        )

    private val stringAdapter: ki3<String> =
        moshi.c<String>(
            String::class.java,
            emptySet(),
            "cardId",
        )

    override fun fromJson(reader: wi3): CardSubscribeServiceCardBean {
        var cardId: String? = null
        var serviceId: String? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // A key present with a null value throws here, while it is being read. If a key
                // repeats, the last value wins.
                0 ->
                    cardId =
                        stringAdapter.fromJson(reader)
                            ?: throw fv7.o(
                                "cardId",
                                "cardId",
                                reader,
                            )

                1 ->
                    serviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw fv7.o(
                                "serviceId",
                                "serviceId",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // A key that never appeared throws only after the object is fully read; cardId is checked
        // before serviceId.
        return CardSubscribeServiceCardBean(
            cardId = cardId ?: throw fv7.h("cardId", "cardId", reader),
            serviceId =
                serviceId
                    ?: throw fv7.h(
                        "serviceId",
                        "serviceId",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: gj3,
        bean: CardSubscribeServiceCardBean?,
    ) {
        // A null bean is refused rather than written as null.
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("cardId")
        stringAdapter.toJson(writer, bean.cardId)
        writer.s("serviceId")
        stringAdapter.toJson(writer, bean.serviceId)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardSubscribeServiceCardBean)"
}
