/*
 * Reads and writes CardSubscribeRequestBean with Moshi, treating both subType and serviceCardVos
 * as required and non-null. fromJson collects each key into a nullable local and throws as soon as
 * a key carries JSON null. After the object closes, it throws again for any key that never
 * appeared. toJson writes both properties in the same order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

internal class CardSubscribeRequestBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardSubscribeRequestBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subType",
            "serviceCardVos",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "subType",
        )

    /**
     * Reads and writes serviceCardVos as a JSON array, passing each element through the adapter
     * Moshi resolves for CardSubscribeServiceCardBean. An element missing cardId or serviceId
     * therefore fails the whole request.
     */
    private val listOfCardSubscribeServiceCardBeanAdapter:
    JsonAdapter<List<CardSubscribeServiceCardBean>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CardSubscribeServiceCardBean::class.java,
            ),
            emptySet(),
            "serviceCardVos",
        )

    override fun fromJson(reader: JsonReader): CardSubscribeRequestBean {
        var subType: String? = null
        var serviceCardVos: List<CardSubscribeServiceCardBean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here raises JsonDataException naming subType rather than storing
                // null; a duplicate key replaces the earlier value.
                0 ->
                    subType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "subType",
                                "subType",
                                reader,
                            )

                1 -> {
                    serviceCardVos =
                        listOfCardSubscribeServiceCardBeanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serviceCardVos",
                                "serviceCardVos",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object is read; for example,
        // {"subType":"a"} fails with a missing-property error for serviceCardVos.
        return CardSubscribeRequestBean(
            subType = subType ?: throw Util.missingProperty("subType", "subType", reader),
            serviceCardVos =
                serviceCardVos
                    ?: throw Util.missingProperty(
                        "serviceCardVos",
                        "serviceCardVos",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        bean: CardSubscribeRequestBean?,
    ) {
        // A null bean is rejected rather than written as JSON null.
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subType")
        stringAdapter.toJson(writer, bean.subType)
        writer.name("serviceCardVos")
        listOfCardSubscribeServiceCardBeanAdapter.toJson(writer, bean.serviceCardVos)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardSubscribeRequestBean)"
}
