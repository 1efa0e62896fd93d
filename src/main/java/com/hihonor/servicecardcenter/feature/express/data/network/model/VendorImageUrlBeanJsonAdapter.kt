/*
 * Converts VendorImageUrlBean to and from a JSON object whose large, medium and small values are
 * nested objects. Each nested value goes to the adapter Moshi supplies for its type, and those
 * adapters are looked up once when this adapter is built, so this class only routes keys. fromJson
 * keeps a value and a set flag per key, then assigns the flagged ones to a new bean after the
 * object closes. toJson writes the three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [VendorImageUrlBean]
 **/
@Suppress("PackageName")
class VendorImageUrlBeanJsonAdapter(moshi: Moshi) : JsonAdapter<VendorImageUrlBean>() {
    /**
     * Index 0 is large, 1 is medium and 2 is small, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small")
    /**
     * Building this adapter asks Moshi for all three nested adapters, so a type with no adapter
     * fails here rather than at the first parse.
     */
    private val nullableLargeIconBeanAdapter: JsonAdapter<LargeIconBean?> =
            moshi.adapter(LargeIconBean::class.java, emptySet(), "large")
    private val nullableMediumIconBeanAdapter: JsonAdapter<MediumIconBean?> =
            moshi.adapter(MediumIconBean::class.java, emptySet(), "medium")
    private val nullableSmallIconBeanAdapter: JsonAdapter<SmallIconBean?> =
            moshi.adapter(SmallIconBean::class.java, emptySet(), "small")

    override fun fromJson(reader: JsonReader): VendorImageUrlBean {
        var large: LargeIconBean? = null
        var medium: MediumIconBean? = null
        var small: SmallIconBean? = null
        // An explicit null still marks its key as set. "small": null and a missing small both end
        // as null, but only the first one performs the assignment.
        var large_set = false
        var medium_set = false
        var small_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    large = nullableLargeIconBeanAdapter.fromJson(reader)
                    large_set = true
                }
                1 -> {
                    medium = nullableMediumIconBeanAdapter.fromJson(reader)
                    medium_set = true
                }
                2 -> {
                    small = nullableSmallIconBeanAdapter.fromJson(reader)
                    small_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = VendorImageUrlBean()
        if (large_set) {
            result.large = large
        }
        if (medium_set) {
            result.medium = medium
        }
        if (small_set) {
            result.small = small
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: VendorImageUrlBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        nullableLargeIconBeanAdapter.toJson(writer, value_.large)
        writer.name("medium")
        nullableMediumIconBeanAdapter.toJson(writer, value_.medium)
        writer.name("small")
        nullableSmallIconBeanAdapter.toJson(writer, value_.small)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VendorImageUrlBean)"
    }
}
