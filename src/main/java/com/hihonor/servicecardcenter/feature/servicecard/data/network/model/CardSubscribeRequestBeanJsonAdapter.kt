package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/**
 * Both properties are non-null, so parsing fails if either key is missing or holds null.
 */
internal class CardSubscribeRequestBeanJsonAdapter(
    moshi: os4,
) : ki3<CardSubscribeRequestBean>() {
    private val options: wi3.a =
        wi3.a.a(
            "subType",
            "serviceCardVos",
        )

    private val stringAdapter: ki3<String> =
        moshi.c<String>(
            String::class.java,
            emptySet(),
            "subType",
        )

    private val listOfCardSubscribeServiceCardBeanAdapter:
    ki3<List<CardSubscribeServiceCardBean>> =
        moshi.c(
            pr7.e(
                List::class.java,
                CardSubscribeServiceCardBean::class.java,
            ),
            emptySet(),
            "serviceCardVos",
        )

    override fun fromJson(reader: wi3): CardSubscribeRequestBean {
        var subType: String? = null
        var serviceCardVos: List<CardSubscribeServiceCardBean>? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // A key present with a null value throws here, while the key is being read. If a
                // key repeats, the last occurrence wins.
                0 ->
                    subType =
                        stringAdapter.fromJson(reader)
                            ?: throw fv7.o(
                                "subType",
                                "subType",
                                reader,
                            )

                1 -> {
                    serviceCardVos =
                        listOfCardSubscribeServiceCardBeanAdapter.fromJson(reader)
                            ?: throw fv7.o(
                                "serviceCardVos",
                                "serviceCardVos",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // Absent keys are caught only after the whole object is consumed. subType is checked
        // first, so when both are missing the throw concerns subType.
        return CardSubscribeRequestBean(
            subType = subType ?: throw fv7.h("subType", "subType", reader),
            serviceCardVos =
                serviceCardVos
                    ?: throw fv7.h(
                        "serviceCardVos",
                        "serviceCardVos",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: gj3,
        bean: CardSubscribeRequestBean?,
    ) {
        // A null bean is refused rather than written as null.
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("subType")
        stringAdapter.toJson(writer, bean.subType)
        writer.s("serviceCardVos")
        listOfCardSubscribeServiceCardBeanAdapter.toJson(writer, bean.serviceCardVos)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardSubscribeRequestBean)"
}
