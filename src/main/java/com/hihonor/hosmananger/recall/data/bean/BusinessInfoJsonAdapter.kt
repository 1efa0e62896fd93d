/*
 * Converts BusinessInfo to and from a JSON object, giving each of the five fields its own adapter
 * chosen by the field's type. fromJson matches keys by their index in options, skips the rest,
 * then builds the object from five locals. toJson writes all five names in the options order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdInfo
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BusinessInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adInfo",
            "promoteTarget",
            "algoInfo",
            "deliverType",
            "shieldList",
        )

    private val adInfoAdapter: JsonAdapter<AdInfo?> =
        moshi.adapter(
            AdInfo::class.java,
            emptySet(),
            "adInfo",
        )

    /**
     * javaObjectType requests the boxed Integer type so the adapter fits the nullable Int? field;
     * the integer adapter rejects a fraction such as 1.5 rather than rounding it.
     */
    private val promoteTargetAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "promoteTarget",
        )

    private val algoInfoAdapter: JsonAdapter<AlgoInfo?> =
        moshi.adapter(
            AlgoInfo::class.java,
            emptySet(),
            "algoInfo",
        )

    private val deliverTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deliverType",
        )

    /**
     * Typed as Any, so Moshi's general adapter keeps shieldList as maps, lists, strings, numbers
     * or booleans; numbers read this way come back as Double, so 3 becomes 3.0.
     */
    private val shieldListAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "shieldList",
        )

    override fun fromJson(reader: JsonReader): BusinessInfo {
        var adInfo: AdInfo? = null
        var promoteTarget: Int? = null
        var algoInfo: AlgoInfo? = null
        var deliverType: String? = null
        var shieldList: Any? = null
        reader.beginObject()
        // Keys may arrive in any order; each is routed by its options index, and an absent key
        // leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adInfo = adInfoAdapter.fromJson(reader)
                1 -> promoteTarget = promoteTargetAdapter.fromJson(reader)
                2 -> algoInfo = algoInfoAdapter.fromJson(reader)
                3 -> deliverType = deliverTypeAdapter.fromJson(reader)
                4 -> shieldList = shieldListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusinessInfo(
            adInfo,
            promoteTarget,
            algoInfo,
            deliverType,
            shieldList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BusinessInfo?,
    ) {
        // A null BusinessInfo is refused with an exception, so nullable callers need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adInfo")
        adInfoAdapter.toJson(writer, value.adInfo)
        writer.name("promoteTarget")
        promoteTargetAdapter.toJson(writer, value.promoteTarget)
        writer.name("algoInfo")
        algoInfoAdapter.toJson(writer, value.algoInfo)
        writer.name("deliverType")
        deliverTypeAdapter.toJson(writer, value.deliverType)
        writer.name("shieldList")
        shieldListAdapter.toJson(writer, value.shieldList)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for BusinessInfo and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BusinessInfo").append(')')
    }
}
