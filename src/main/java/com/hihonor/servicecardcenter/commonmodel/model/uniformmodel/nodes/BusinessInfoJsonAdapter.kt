/*
 * Reads and writes a BusinessInfo JSON object whose four keys each have their own Moshi adapter:
 * two nested objects, one integer and one string. fromJson matches keys against a fixed table,
 * fills locals, skips anything unknown and builds BusinessInfo after the object closes. toJson
 * writes the four keys in the same order and refuses a null BusinessInfo.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "adInfo", "algoInfo",
        "promoteTarget", "deliverType"
    )

    /**
     * The nested AdInfo and AlgoInfo adapters come from the same Moshi instance, so Moshi must be
     * able to supply adapters for those classes when this adapter is built.
     */
    private val nullableAdInfoAdapter: JsonAdapter<AdInfo?> =
        moshi.adapter(AdInfo::class.java, emptySet(), "adInfo")

    private val nullableAlgoInfoAdapter: JsonAdapter<AlgoInfo?> =
        moshi.adapter(AlgoInfo::class.java, emptySet(), "algoInfo")

    /**
     * javaObjectType asks for the boxed Integer adapter, which lets promoteTarget be null. A
     * fractional value such as 2.5 fails rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "promoteTarget")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliverType")

    override fun fromJson(reader: JsonReader): BusinessInfo {
        var adInfo: AdInfo? = null
        var algoInfo: AlgoInfo? = null
        var promoteTarget: Int? = null
        var deliverType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    adInfo = nullableAdInfoAdapter.fromJson(reader)
                1 ->
                    algoInfo = nullableAlgoInfoAdapter.fromJson(reader)
                2 ->
                    promoteTarget = nullableIntAdapter.fromJson(reader)
                3 ->
                    deliverType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusinessInfo(adInfo, algoInfo, promoteTarget, deliverType)
    }

    override fun toJson(writer: JsonWriter, value: BusinessInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("adInfo")
        nullableAdInfoAdapter.toJson(writer, value.adInfo)
        writer.name("algoInfo")
        nullableAlgoInfoAdapter.toJson(writer, value.algoInfo)
        writer.name("promoteTarget")
        nullableIntAdapter.toJson(writer, value.promoteTarget)
        writer.name("deliverType")
        nullableStringAdapter.toJson(writer, value.deliverType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BusinessInfo)"
    }
}
