/*
 * Converts a RankService to and from a JSON object with Moshi, field by field. fromJson streams
 * the object's keys and matches each one against the options table by index. It then passes the
 * value to one of two delegate adapters, both taken from the Moshi instance when the adapter is
 * built: one is shared by all the string fields, the other handles the card field. toJson writes
 * the same fourteen keys in the options order through those same delegates. Every field is
 * nullable, so a missing key and an explicit JSON null both end up as null.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ConstructorParameterNaming")
class RankServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankService>() {
    /**
     * Key table whose positions are the indices selectName returns in fromJson. The order here
     * must match the when branches 0 to 13, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adaptUserType",
        "brief",
        "card",
        "cornerMarkUrl",
        "needLogin",
        "picIconSmallUrl",
        "recallType",
        "serviceId",
        "serviceKey",
        "serviceName",
        "sourceId",
        "algoID",
        "algoTraceID",
        "weight"
    )

    /**
     * One adapter serves all thirteen string fields. The last argument is only the property name
     * Moshi uses in error messages, so sharing it across fields changes no parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "adaptUserType"
    )

    private val nullableRankCardAdapter: JsonAdapter<RankCard?> = moshi.adapter(
        RankCard::class.java, emptySet(), "card"
    )

    override fun fromJson(reader: JsonReader): RankService {
        // Every local starts as null, so a key missing from the input leaves its field null in the
        // result, just as an explicit JSON null would.
        var adaptUserType: String? = null
        var brief: String? = null
        var card: RankCard? = null
        var cornerMarkUrl: String? = null
        var needLogin: String? = null
        var picIconSmallUrl: String? = null
        var recallType: String? = null
        var serviceId: String? = null
        var serviceKey: String? = null
        var serviceName: String? = null
        var sourceId: String? = null
        var algoID: String? = null
        var algoTraceID: String? = null
        var weight: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; if a key appears twice, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> adaptUserType = nullableStringAdapter.fromJson(reader)
                1 -> brief = nullableStringAdapter.fromJson(reader)
                2 -> card = nullableRankCardAdapter.fromJson(reader)
                3 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                4 -> needLogin = nullableStringAdapter.fromJson(reader)
                5 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                6 -> recallType = nullableStringAdapter.fromJson(reader)
                7 -> serviceId = nullableStringAdapter.fromJson(reader)
                8 -> serviceKey = nullableStringAdapter.fromJson(reader)
                9 -> serviceName = nullableStringAdapter.fromJson(reader)
                10 -> sourceId = nullableStringAdapter.fromJson(reader)
                11 -> algoID = nullableStringAdapter.fromJson(reader)
                12 -> algoTraceID = nullableStringAdapter.fromJson(reader)
                13 -> weight = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so the name is
                    // skipped first and then its whole value, however nested; for example
                    // {"extra":{"a":1}} is passed over entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankService(
            adaptUserType = adaptUserType,
            brief = brief,
            card = card,
            cornerMarkUrl = cornerMarkUrl,
            needLogin = needLogin,
            picIconSmallUrl = picIconSmallUrl,
            recallType = recallType,
            serviceId = serviceId,
            serviceKey = serviceKey,
            serviceName = serviceName,
            sourceId = sourceId,
            algoID = algoID,
            algoTraceID = algoTraceID,
            weight = weight
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RankService?
    ) {
        // A null RankService is rejected instead of being written as JSON null; callers that need
        // null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All fourteen keys are written in options order even when a value is null; the writer's
        // serializeNulls setting decides whether such null pairs actually appear in the output.
        writer.beginObject()
        writer.name("adaptUserType")
        nullableStringAdapter.toJson(writer, value.adaptUserType)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.name("card")
        nullableRankCardAdapter.toJson(writer, value.card)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)
        writer.name("needLogin")
        nullableStringAdapter.toJson(writer, value.needLogin)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
        writer.name("recallType")
        nullableStringAdapter.toJson(writer, value.recallType)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value.serviceKey)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value.sourceId)
        writer.name("algoID")
        nullableStringAdapter.toJson(writer, value.algoID)
        writer.name("algoTraceID")
        nullableStringAdapter.toJson(writer, value.algoTraceID)
        writer.name("weight")
        nullableStringAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    /**
     * The text only labels the adapter, for example in logs; 39 is an initial buffer capacity, not
     * a length limit.
     */
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("RankService")
            append(')')
        }
    }
}
