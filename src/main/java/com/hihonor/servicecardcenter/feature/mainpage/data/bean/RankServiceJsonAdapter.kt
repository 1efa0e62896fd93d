/*
 * Converts between a JSON object and RankService with Moshi, reading fourteen keys and writing the
 * same fourteen back. fromJson matches each key against the options table. It hands the value to a
 * shared String adapter, or to a RankCard adapter for card, and builds RankService once the object
 * closes. toJson walks the fields in the same fixed order. Both delegate adapters are resolved
 * from the given Moshi when this adapter is built, not on first read.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankServiceJsonAdapter(moshi: Moshi) : JsonAdapter<RankService>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the numbered
     * branches in fromJson; moving a key would route its value into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adaptUserType", "brief",
            "card", "cornerMarkUrl", "needLogin", "picIconSmallUrl", "recallType", "serviceId",
            "serviceKey", "serviceName", "sourceId", "algoID", "algoTraceID", "weight")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "adaptUserType")

    private val nullableRankCardAdapter: JsonAdapter<RankCard?> = moshi.adapter(RankCard::class.java,
            emptySet(), "card")

    override fun fromJson(reader: JsonReader): RankService {
        // Every field starts as null, so a key absent from the JSON leaves that field null in the
        // result, and a key seen twice keeps its last value.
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
                    // Keys missing from options are skipped together with their whole value,
                    // nested objects included, so unknown fields are dropped rather than read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more keys, and it leaves the reader just
        // past this object for the caller.
        reader.endObject()
        // No field is required here: the constructor receives every field, whether it was read or
        // left null.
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

    override fun toJson(writer: JsonWriter, value: RankService?) {
        // A null RankService is rejected outright; null for the whole object is left to a nullSafe
        // wrapper, while null fields inside are passed on to their adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, all fourteen on each call, whatever their
        // values.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(RankService)"
    }
}
