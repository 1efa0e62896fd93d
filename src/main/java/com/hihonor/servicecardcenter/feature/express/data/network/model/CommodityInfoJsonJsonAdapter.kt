package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All four keys are optional. A missing key leaves that property at its default.
 */
class CommodityInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CommodityInfoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productDetailLink", "productId",
            "productImageUrl", "productName")

    private val nullableListOfCpLinkBeanAdapter: JsonAdapter<List<CpLinkBean>?> =
        moshi.adapter<List<CpLinkBean>?>(Types.newParameterizedType(List::class.java, CpLinkBean::class.java),
                emptySet(), "productDetailLink")

    /**
     * productId and productName share this adapter because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val nullableListOfPrdImageUrlJsonAdapter: JsonAdapter<List<PrdImageUrlJson>?> =
        moshi.adapter<List<PrdImageUrlJson>?>(Types.newParameterizedType(List::class.java, PrdImageUrlJson::class.java),
                emptySet(), "productImageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(CommodityInfoJson)"

    override fun fromJson(reader: JsonReader): CommodityInfoJson {
        // The Set flags tell an absent key from an explicit null. Only keys that were read
        // overwrite the defaults, and an explicit null is assigned as null.
        var productDetailLinkSet = 0
        var productIdSet = 0
        var productImageUrlSet = 0
        var productNameSet = 0
        reader.beginObject()
        var productDetailLink: List<CpLinkBean>? = null
        var productId: String? = null
        var productImageUrl: List<PrdImageUrlJson>? = null
        var productName: String? = null
        while (reader.hasNext()) {
            // The branch numbers are indexes into options and must follow its order. A repeated
            // key keeps its last value, and unknown keys are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    productDetailLink = nullableListOfCpLinkBeanAdapter.fromJson(reader)
                    productDetailLinkSet = 1
                }
                1 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    productIdSet = 1
                }
                2 -> {
                    productImageUrl = nullableListOfPrdImageUrlJsonAdapter.fromJson(reader)
                    productImageUrlSet = 1
                }
                3 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    productNameSet = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The properties are mutable vars with defaults, not constructor parameters, so the object
        // is created first and filled afterwards.
        val newInstance = CommodityInfoJson()
        if (productDetailLinkSet != 0) {
            newInstance.productDetailLink = productDetailLink
        }
        if (productIdSet != 0) {
            newInstance.productId = productId
        }
        if (productImageUrlSet != 0) {
            newInstance.productImageUrl = productImageUrl
        }
        if (productNameSet != 0) {
            newInstance.productName = productName
        }
        return newInstance
    }

    override fun toJson(writer: JsonWriter, json: CommodityInfoJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written. Whether null values reach the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("productDetailLink")
        nullableListOfCpLinkBeanAdapter.toJson(writer, json.productDetailLink)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, json.productId)
        writer.name("productImageUrl")
        nullableListOfPrdImageUrlJsonAdapter.toJson(writer, json.productImageUrl)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, json.productName)
        writer.endObject()
    }
}
