/*
 * Reads and writes VendorImageUrlBean as a JSON object whose large, medium and small values are
 * nested objects. Each nested value goes to an adapter Moshi supplies for its type, so nested
 * parsing and writing rules live in those adapters. This adapter only routes keys and assembles
 * the result after the object closes.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VendorImageUrlBeanJsonAdapter(moshi: Moshi) : JsonAdapter<VendorImageUrlBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small")
    /**
     * Moshi looks these up once when this adapter is constructed, not per call, so the nested
     * adapters are reused for every fromJson and toJson.
     */
    private val nullableLargeIconBeanAdapter: JsonAdapter<LargeIconBean?> =
        moshi.adapter(LargeIconBean::class.java, emptySet(), "large")
    private val nullableMediumIconBeanAdapter: JsonAdapter<MediumIconBean?> =
        moshi.adapter(MediumIconBean::class.java, emptySet(), "medium")
    private val nullableSmallIconBeanAdapter: JsonAdapter<SmallIconBean?> =
        moshi.adapter(SmallIconBean::class.java, emptySet(), "small")

    override fun fromJson(reader: JsonReader): VendorImageUrlBean {
        reader.beginObject()
        var large: LargeIconBean? = null
        var medium: MediumIconBean? = null
        var small: SmallIconBean? = null
        var largeSet = false
        var mediumSet = false
        var smallSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here gives a null large with largeSet still true; a missing key
                    // leaves largeSet false, and both cases end with large null.
                    large = nullableLargeIconBeanAdapter.fromJson(reader)
                    largeSet = true
                }

                1 -> {
                    medium = nullableMediumIconBeanAdapter.fromJson(reader)
                    mediumSet = true
                }

                2 -> {
                    small = nullableSmallIconBeanAdapter.fromJson(reader)
                    smallSet = true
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
        if (largeSet) {
            result.large = large
        }
        if (mediumSet) {
            result.medium = medium
        }
        if (smallSet) {
            result.small = small
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: VendorImageUrlBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested beans are written by their own adapters inside this object, in the order large,
        // medium, small.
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
